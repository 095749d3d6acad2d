// Stand-in for the Heyzap ads SDK's AdImpressionData (outside code that no registry serves): what an
// impression was priced at and how.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    private final double pricingValue;
    private final PricingType pricingType;

    public AdImpressionData(double pricingValue, PricingType pricingType) {
        this.pricingValue = pricingValue;
        this.pricingType = pricingType;
    }

    public double getPricingValue() {
        return pricingValue;
    }

    public PricingType getPricingType() {
        return pricingType;
    }

    public enum PricingType {
        Programmatic, Predicted, Unknown
    }
}
