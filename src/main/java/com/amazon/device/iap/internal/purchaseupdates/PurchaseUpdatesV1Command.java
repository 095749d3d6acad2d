/*
 * Sends purchase_updates with the value an earlier command stored under "userId" in the request
 * context. It turns the store's "receipts" entry into a successful PurchaseUpdatesResponse, which
 * it keeps as the context response for the request to send. The package-private constructor lets a
 * subclass send another version under the same command name.
 */
package com.amazon.device.iap.internal.purchaseupdates;

import android.os.RemoteException;

import com.amazon.android.framework.exception.KiwiException;
import com.amazon.device.iap.internal.command.IapRequest;
import com.amazon.device.iap.internal.command.ServiceCommand;
import com.amazon.device.iap.internal.model.PurchaseUpdatesResponseBuilder;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.venezia.command.SuccessResult;

import java.util.List;
import java.util.Map;

/**
 * This command will execute version 1.0 of the purchase_updates command for the user ID in the
 * request context, and sets the PurchaseUpdatesResponse as the context response.
 */
public class PurchaseUpdatesV1Command extends ServiceCommand {

    public PurchaseUpdatesV1Command(IapRequest request) {
        this(request, "1.0");
    }

    PurchaseUpdatesV1Command(IapRequest request, String version) {
        super(request, "purchase_updates", version);
    }

    @Override
    protected Map<String, Object> getCommandData() {
        Map<String, Object> data = super.getCommandData();
        // If no earlier command put "userId" into the context, the value sent is null.
        data.put("userId", getRequest().getContext().get("userId"));
        return data;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onSuccessInternal(SuccessResult result) throws RemoteException, KiwiException {
        // If the answer has no "receipts" entry, the response is built with null receipts.
        List<Receipt> receipts = (List<Receipt>) result.getData().get("receipts");
        IapRequest request = getRequest();
        request.getContext().setResponse(new PurchaseUpdatesResponseBuilder().setRequestId(request.getRequestId())
                .setRequestStatus(PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL)
                .setReceipts(receipts)
                .build());
        // Returning true lets execute go on to the next command, if one is set.
        return true;
    }
}
