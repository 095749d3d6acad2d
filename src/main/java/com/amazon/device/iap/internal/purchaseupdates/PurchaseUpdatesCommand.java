package com.amazon.device.iap.internal.purchaseupdates;

import com.amazon.device.iap.internal.command.IapRequest;
import com.amazon.device.iap.internal.command.ServiceCommand;
import com.amazon.device.iap.internal.command.receipts.ReceiptStatusCommand;
import com.amazon.device.iap.internal.userdata.GetUserIdV1Command;
import com.amazon.device.iap.internal.userdata.GetUserIdV2Command;
import com.amazon.device.iap.internal.model.PurchaseUpdatesResponseBuilder;
import com.amazon.device.iap.internal.model.ReceiptStatus;
import com.amazon.device.iap.internal.util.StringUtils;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;

import java.util.HashSet;
import java.util.Set;

/**
 * The command pattern implementation for purchase updates. The user ID is fetched first,
 * then the purchase updates.
 */
final public class PurchaseUpdatesCommand extends IapRequest
{
    public PurchaseUpdatesCommand(RequestId requestId, boolean resetOffset) {
        super(requestId);
        /*
         * Get user ID with the get_userId command, then fetch the purchase updates.
         */
        ServiceCommand getUserId = new GetUserIdV2Command(this);
        // The V2 purchase-updates fetch is chained after the V2 user ID step, and resetOffset is
        // passed only to this fetch.
        getUserId.setNextCommand(new PurchaseUpdatesV2Command(this, resetOffset));

        /**
         * get user Id v1 for fallback
         */
        ServiceCommand getUserIdV1 = new GetUserIdV1Command(this);
        // The V1 purchase-updates fetch takes no resetOffset, so the flag has no effect if the V1
        // path runs.
        getUserIdV1.setNextCommand(new PurchaseUpdatesV1Command(this));
        // The V1 pair hangs off the V2 user ID step as its fallback, not as the next step after
        // it.
        getUserId.setFallbackCommand(getUserIdV1);

        // Only the head of the chain is set here; every other command is reached through the next
        // and fallback links above.
        setCommand(getUserId);
    }


    @Override
    public void onSuccess() {

        PurchaseUpdatesResponse purchaseUpdatesResponse = (PurchaseUpdatesResponse)getContext().getResponse();

        /*
         * If there are any receipts in the response then report their IDs with the FULFILLED status.
         */
        ReceiptStatusCommand markResponseFulfilled = null;
        // A null or empty receipt list leaves markResponseFulfilled null, and the response is sent
        // without a status command.
        if (purchaseUpdatesResponse.getReceipts()!=null && purchaseUpdatesResponse.getReceipts().size() > 0) {
            // Duplicate IDs collapse and null or empty IDs are skipped. For example, three
            // receipts where two share an ID and one has an empty ID give a set of one.
            Set<String> receiptIdSet = new HashSet<String>();
            for(Receipt receipt : purchaseUpdatesResponse.getReceipts()) {
                if (!StringUtils.isNullOrEmpty(receipt.getReceiptId())) {
                    receiptIdSet.add(receipt.getReceiptId());
                }
            }

            markResponseFulfilled =
                    new ReceiptStatusCommand(this, receiptIdSet, ReceiptStatus.FULFILLED.toString());
        }

        sendResponse(purchaseUpdatesResponse, markResponseFulfilled);

    }

    @Override
    public void onFailure() {
        //Use the response left by a failed step, else report a failure.
        Object errorObject = getContext().getResponse();
        PurchaseUpdatesResponse failureResponse;

        // A context response is passed on only if it is a PurchaseUpdatesResponse. A FAILED
        // UserDataResponse left by a user ID step is replaced by a generic FAILED response.
        if(errorObject != null && errorObject instanceof PurchaseUpdatesResponse) {
            failureResponse = (PurchaseUpdatesResponse) errorObject;
        }
        else {
            failureResponse = new PurchaseUpdatesResponseBuilder()
                    .setRequestId(getRequestId())
                    .setRequestStatus(PurchaseUpdatesResponse.RequestStatus.FAILED)
                    .build();
        }
        sendResponse(failureResponse);
    }

}
