/*
 * Tests the Amazon purchase updates command against a recording store installed as the command
 * service. Each test builds a store from a user id, a marketplace and the command versions it
 * refuses, then runs one request through requestUpdates. It checks both the response handed to the
 * listener and the exact order of store commands with their data maps. Together the tests cover an
 * empty store, fulfilment reporting with duplicate and empty ids, the fallback from version 2.0 to
 * 1.0 of the user id call, and the failures when the user id is missing or the update call is
 * refused.
 */
package com.amazon.device.iap.internal.purchaseupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import com.amazon.android.framework.exception.KiwiException;
import com.amazon.device.iap.internal.command.ServiceCommand;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.venezia.command.CommandService;
import com.amazon.venezia.command.SuccessResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class PurchaseUpdatesCommandTest {

    /** A store that records each command it is sent and can't serve the versions it is told. */
    static class RecordingStore extends CommandService {
        /**
         * Each entry is "name version" in call order, so a test can assert the whole sequence at
         * once.
         */
        final List<String> commands = new ArrayList<>();
        /**
         * Indexes match those of commands; for example, data.get(1) is the map sent with the
         * second command.
         */
        final List<Map<String, Object>> data = new ArrayList<>();
        final List<String> unserved;

        RecordingStore(String userId, String marketplace, String... unserved) {
            super(userId, marketplace);
            this.unserved = Arrays.asList(unserved);
        }

        @Override
        public synchronized SuccessResult execute(String name, String version, Map<String, Object> data)
                throws RemoteException, KiwiException {
            // The command is recorded before the refusal check, so a refused command still shows
            // up; that is why the fallback test sees "get_userId 2.0" first.
            commands.add(name + " " + version);
            this.data.add(data);
            if (unserved.contains(name + " " + version)) {
                throw new KiwiException("not served");
            }
            return super.execute(name, version, data);
        }
    }

    private static PurchaseUpdatesResponse requestUpdates(CommandService store) {
        // The command service is set statically, so each test must install its own store before it
        // executes a command.
        ServiceCommand.setCommandService(store);
        List<Object> responses = new ArrayList<>();
        new PurchaseUpdatesCommand(new RequestId(), false).execute(responses::add);
        // The listener must be called exactly once for each execute; this size check catches both
        // a missing callback and a repeated one.
        assertEquals(1, responses.size());
        return (PurchaseUpdatesResponse) responses.get(0);
    }

    @Test
    public void noReceiptsGiveSuccessfulEmptyResponseAndNoStatus() {
        RecordingStore store = new RecordingStore("user-1", "US");
        PurchaseUpdatesResponse response = requestUpdates(store);
        assertEquals(PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL, response.getRequestStatus());
        assertTrue(response.getReceipts().isEmpty());
        // With no receipts, no update_receipt_status command follows the two reads.
        assertEquals(Arrays.asList("get_userId 2.0", "purchase_updates 2.0"), store.commands);
        // Index 1 is the purchase_updates call, and it carries the user id that get_userId
        // returned.
        assertEquals("user-1", store.data.get(1).get("userId"));
    }

    @Test
    public void receiptsGoToListenerAndEachIdIsReportedFulfilledOnce() {
        RecordingStore store = new RecordingStore("user-1", "US");
        // Four receipts, one duplicate and one with an empty id: the response keeps all four, but
        // the status report below holds only r1 and r2.
        for (String id : new String[] {"r1", "r2", "r1", ""}) {
            store.addReceipt(new Receipt(id));
        }
        PurchaseUpdatesResponse response = requestUpdates(store);
        assertEquals(4, response.getReceipts().size());
        assertEquals("update_receipt_status 1.0", store.commands.get(2));
        assertEquals(3, store.commands.size());
        List<?> reported = (List<?>) store.data.get(2).get("receiptIds");
        assertEquals(2, reported.size());
        // The ids are compared as sets, so only membership is checked, not order.
        assertEquals(new HashSet<>(Arrays.asList("r1", "r2")), new HashSet<>(reported));
        assertEquals("FULFILLED", store.data.get(2).get("status"));
    }

    @Test
    public void unservedUserIdV2RunsTheV1Path() {
        RecordingStore store = new RecordingStore("user-1", "US", "get_userId 2.0");
        store.addReceipt(new Receipt("r1"));
        PurchaseUpdatesResponse response = requestUpdates(store);
        assertEquals(PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL, response.getRequestStatus());
        assertEquals(1, response.getReceipts().size());
        // Once version 2.0 is refused, the user id and update calls run at 1.0, and the status
        // report stays at 1.0 as on the 2.0 path.
        assertEquals(Arrays.asList("get_userId 2.0", "get_userId 1.0", "purchase_updates 1.0",
                "update_receipt_status 1.0"), store.commands);
    }

    @Test
    public void answerWithoutUserIdGivesFailed() {
        RecordingStore store = new RecordingStore(null, "US");
        PurchaseUpdatesResponse response = requestUpdates(store);
        assertEquals(PurchaseUpdatesResponse.RequestStatus.FAILED, response.getRequestStatus());
        // Only the first command is sent, because the flow stops before purchase_updates when the
        // store gives no user id.
        assertEquals(Arrays.asList("get_userId 2.0"), store.commands);
    }

    @Test
    public void unservedPurchaseUpdatesGiveFailed() {
        // The refusal of purchase_updates 2.0 reaches the listener as a FAILED status instead of
        // an exception.
        RecordingStore store = new RecordingStore("user-1", "US", "purchase_updates 2.0");
        PurchaseUpdatesResponse response = requestUpdates(store);
        assertEquals(PurchaseUpdatesResponse.RequestStatus.FAILED, response.getRequestStatus());
    }
}
