/*
 * Sends the update_receipt_status 1.0 command, which reports one status string for a set of
 * receipt ids. When it is the status command passed to IapRequest.sendResponse, it runs after the
 * listener has the response, and its outcome does not change the request.
 */
package com.amazon.device.iap.internal.command.receipts;

import android.os.RemoteException;

import com.amazon.android.framework.exception.KiwiException;
import com.amazon.device.iap.internal.command.IapRequest;
import com.amazon.device.iap.internal.command.ServiceCommand;
import com.amazon.venezia.command.SuccessResult;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Reports a status for receipts to the store.
 */
public final class ReceiptStatusCommand extends ServiceCommand {

    private final Set<String> receiptIds;
    private final String status;

    public ReceiptStatusCommand(IapRequest request, Set<String> receiptIds, String status) {
        super(request, "update_receipt_status", "1.0");
        this.receiptIds = receiptIds;
        this.status = status;
    }

    @Override
    protected Map<String, Object> getCommandData() {
        Map<String, Object> data = super.getCommandData();
        // The ids are copied from the set into a new list, so later changes to the set do not
        // reach the data being sent.
        data.put("receiptIds", new ArrayList<String>(receiptIds));
        data.put("status", status);
        return data;
    }

    @Override
    protected boolean onSuccessInternal(SuccessResult result) throws RemoteException, KiwiException {
        // Every answer counts as success, so with no next command set, execute returns true.
        return true;
    }
}
