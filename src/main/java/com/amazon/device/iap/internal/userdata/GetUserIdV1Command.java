/*
 * Turns a successful version 1.0 get_userId reply into a UserDataResponse stored on the owning
 * request's context. Only "userId" is read from the result data. A missing or empty ID stores a
 * FAILED response and returns false. Otherwise the ID is also put into the context under "userId",
 * and the response's marketplace is the inherited field, which is null. The static block logs and,
 * when the SDK check passes, times class initialization around an empty init method.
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
 * This command will execute version 1.0 of the get_userId command
 *
 */
public final class GetUserIdV1Command extends UserIdCommand {

    private static final String TAG = "d";

    // SafeDK start-time measurement of the class initialization
    static {
        Logger.d("AmazonInAppPurchase|SafeDK: Execution> Lcom/amazon/device/iap/internal/b/e/d;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.amazon.device.iap")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.amazon.device.iap", "Lcom/amazon/device/iap/internal/b/e/d;-><clinit>()V");
            initGetUserIdV1Statics();
            instance.stopMeasure("Lcom/amazon/device/iap/internal/b/e/d;-><clinit>()V");
        }
    }

    public GetUserIdV1Command(IapRequest request) {
        // Passing "1.0" makes the base command call get_userId at version 1.0.
        // PurchaseUpdatesCommand sets this up as the fallback for the 2.0 command, with
        // PurchaseUpdatesV1Command chained after it.
        super(request, "1.0");
    }

    /**
     * Overriding this method allows us to map the callback result into a UserDataResponse object.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onSuccessInternal(final SuccessResult result)
            throws RemoteException, KiwiException {
        Logs.log(TAG, "onSuccessInternal: result = " + result);
        Map<String, Object> data = result.getData();
        Logs.log(TAG, "data: " + data);
        // The cast expects a String or null. A value of any other type throws ClassCastException
        // before the check below.
        String userId = (String) data.get("userId");

        final IapRequest request = getRequest();
        // Version 1.0 requires only the user ID. Its reply supplies no marketplace to validate.
        if ((StringUtils.isNullOrEmpty(userId))) {
            //One of the required fields is missing. Set the result to an error.
            request.getContext().setResponse(new UserDataResponseBuilder().setRequestId(request.getRequestId())
                    .setRequestStatus(UserDataResponse.RequestStatus.FAILED)
                    .build());
            // The FAILED response stays in the context. For a purchase-updates request it is not a
            // PurchaseUpdatesResponse, so that request's onFailure, if it runs, sends its own
            // generic FAILED response instead.
            return false;
        }
        //Build the user data where marketplace could be null.
        final UserData userData = new UserDataBuilder().setUserId(userId).setMarketplace(marketplace).build();
        final UserDataResponse userDataResponse = new UserDataResponseBuilder()
                .setRequestId(request.getRequestId()).setRequestStatus(UserDataResponse.RequestStatus.SUCCESSFUL)
                .setUserData(userData).build();

        // The ID is kept under its own key as well as in the response. Later steps in the chain
        // overwrite the context response, as the purchase-updates step does, but they still need
        // the ID.
        request.getContext().put("userId", userData.getUserId());
        request.getContext().setResponse(userDataResponse);
        return true;
    }

    /**
     * This is intentionally empty. It only gives the static block's timed section something to
     * call.
     */
    static void initGetUserIdV1Statics() {}

}
