/*
 * Turns a successful version 2.0 get_userId reply into a UserDataResponse on the owning request's
 * context. Both "userId" and "marketplace" must be non-empty strings in the result data. If either
 * is missing, a FAILED response is stored and false is returned. On success the user ID is also
 * put into the context under "userId" for steps sharing that context, and true is returned. The
 * static block logs and, when the SDK check passes, times class initialization around an empty
 * init method.
 */
package com.amazon.device.iap.internal.userdata;

import android.os.RemoteException;

import com.amazon.android.framework.exception.KiwiException;
import com.amazon.device.iap.internal.command.IapRequest;
import com.amazon.device.iap.internal.model.UserDataBuilder;
import com.amazon.device.iap.internal.model.UserDataResponseBuilder;
import com.amazon.device.iap.internal.util.Logs;
import com.amazon.device.iap.internal.util.StringUtils;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;
import com.amazon.venezia.command.SuccessResult;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.Map;

/**
 * This command will execute version 2.0 of the get_userId command
 *
 */
public final class GetUserIdV2Command extends UserIdCommand {

    private static final String TAG = "c";

    // SafeDK start-time measurement of the class initialization
    static {
        Logger.d("AmazonInAppPurchase|SafeDK: Execution> Lcom/amazon/device/iap/internal/b/e/c;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.amazon.device.iap")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.amazon.device.iap", "Lcom/amazon/device/iap/internal/b/e/c;-><clinit>()V");
            initGetUserIdV2Statics();
            instance.stopMeasure("Lcom/amazon/device/iap/internal/b/e/c;-><clinit>()V");
        }
    }

    public GetUserIdV2Command(IapRequest request) {

        // Passing "2.0" makes the base command call get_userId at version 2.0.
        // PurchaseUpdatesCommand runs this command first, with the 1.0 command as its fallback.
        super(request, "2.0");
    }

    /**
     * Overriding this method allows us to map the callback result into a UserDataResponse object.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onSuccessInternal(final SuccessResult result)
            throws RemoteException, KiwiException {
        Logs.log(TAG, "onResult: result = " + result);
        Map<String, Object> data = result.getData();
        Logs.log(TAG, "data: " + data);
        String userId = (String) data.get("userId");
        // This local shadows the inherited null marketplace field. That means this version always
        // uses the value from the reply.
        String marketplace = (String) data.get("marketplace");

        final IapRequest request = getRequest();
        // Both fields must pass. For example, userId "abc" with marketplace "" still fails,
        // because an empty string counts the same as null.
        if ((StringUtils.isNullOrEmpty(userId)) || (StringUtils.isNullOrEmpty(marketplace))) {
            //One of the required fields is missing. Set the result to an error.
            request.getContext().setResponse(new UserDataResponseBuilder().setRequestId(request.getRequestId())
                    .setRequestStatus(UserDataResponse.RequestStatus.FAILED)
                    .build());
            // False marks this step as unsuccessful, and the FAILED UserDataResponse remains in
            // the context. A purchase-updates request's onFailure ignores it because it is not a
            // PurchaseUpdatesResponse.
            return false;
        }
        //Build the user data.
        final UserData userData = new UserDataBuilder().setUserId(userId).setMarketplace(marketplace).build();
        final UserDataResponse userDataResponse = new UserDataResponseBuilder()
                .setRequestId(request.getRequestId()).setRequestStatus(UserDataResponse.RequestStatus.SUCCESSFUL)
                .setUserData(userData).build();

        // The ID is stored separately from the response, because the next step in the chain
        // replaces the context response with its own.
        request.getContext().put("userId", userData.getUserId());
        request.getContext().setResponse(userDataResponse);
        return true;
    }

    /**
     * This is intentionally empty. It exists only as the call timed by the static block.
     */
    static void initGetUserIdV2Statics() {}

}
