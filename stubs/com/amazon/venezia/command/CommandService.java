// Stand-in for the store app's command service (com.amazon.venezia, a billing service no registry serves),
// which the IAP commands are sent to. It answers unpaid: the signed-in user's id and marketplace, and only
// the receipts a caller gave it with addReceipt; it keeps the reported receipt statuses. A command it does
// not know it can't serve (KiwiException).
package com.amazon.venezia.command;

import android.os.RemoteException;
import com.amazon.android.framework.exception.KiwiException;
import com.amazon.device.iap.model.Receipt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class CommandService {
    private final String userId;
    private final String marketplace;
    private final List<Receipt> receipts = new ArrayList<>();
    private final Map<String, String> receiptStatuses = new HashMap<>();
    private int updatesOffset;

    /** A store with a user of its own signed in: a new user id, the device's country as marketplace. */
    public CommandService() {
        this(UUID.randomUUID().toString(), Locale.getDefault().getCountry());
    }

    /** A store with the given user signed in (a null id: nobody is). */
    public CommandService(String userId, String marketplace) {
        this.userId = userId;
        this.marketplace = marketplace;
    }

    /** Gives the signed-in user a receipt. */
    public synchronized void addReceipt(Receipt receipt) {
        receipts.add(receipt);
    }

    /** Runs the command {@code name} in {@code version} with the caller's data and returns the answer. */
    @SuppressWarnings("unchecked")
    public synchronized SuccessResult execute(String name, String version, Map<String, Object> data)
            throws RemoteException, KiwiException {
        Map<String, Object> answer = new HashMap<>();
        if ("get_userId".equals(name)) {
            answer.put("userId", userId);
            if ("2.0".equals(version)) {
                answer.put("marketplace", marketplace);
            }
        } else if ("purchase_updates".equals(name)) {
            List<Receipt> updates = new ArrayList<>();
            if (userId != null && userId.equals(data.get("userId"))) {
                // v2 goes on from the updates it had before unless it resets; v1 always gets all
                int from = "2.0".equals(version) && !Boolean.TRUE.equals(data.get("reset")) ? updatesOffset : 0;
                updates.addAll(receipts.subList(from, receipts.size()));
                if ("2.0".equals(version)) {
                    updatesOffset = receipts.size();
                }
            }
            answer.put("receipts", updates);
        } else if ("update_receipt_status".equals(name)) {
            for (String receiptId : (List<String>) data.get("receiptIds")) {
                receiptStatuses.put(receiptId, (String) data.get("status"));
            }
        } else {
            throw new KiwiException("command not served: " + name + " " + version);
        }
        return new SuccessResult(answer);
    }
}
