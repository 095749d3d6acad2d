package com.amazon.device.iap.internal.purchaseupdates;

import com.amazon.device.iap.internal.command.IapRequest;

import java.util.Map;

/**
 * This command will execute version 2.0 of the purchase_updates command: as version 1.0, and the
 * store goes on from the updates it gave before unless the offset is reset.
 */
public final class PurchaseUpdatesV2Command extends PurchaseUpdatesV1Command {

    private final boolean resetOffset;

    public PurchaseUpdatesV2Command(IapRequest request, boolean resetOffset) {
        super(request, "2.0");
        this.resetOffset = resetOffset;
    }

    @Override
    protected Map<String, Object> getCommandData() {
        Map<String, Object> data = super.getCommandData();
        data.put("reset", resetOffset);
        return data;
    }
}
