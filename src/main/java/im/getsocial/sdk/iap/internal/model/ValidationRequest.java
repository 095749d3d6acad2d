package im.getsocial.sdk.iap.internal.model;

/**
 * What the backend validates: the store's purchase records (the data and their signatures, as
 * sent by the fetcher), whether they are subscriptions, whether more follow, and the checkpoint the
 * last validation returned for their product type.
 */
public final class ValidationRequest {
    public final String checkpoint;
    public final byte[] purchaseData;
    public final byte[] signature;
    public final boolean subscription;
    public final boolean morePurchases;

    private ValidationRequest(Builder builder) {
        checkpoint = builder.checkpoint;
        purchaseData = builder.purchaseData;
        signature = builder.signature;
        subscription = builder.subscription;
        morePurchases = builder.morePurchases;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String checkpoint;
        private byte[] purchaseData;
        private byte[] signature;
        private boolean subscription;
        private boolean morePurchases;

        private Builder() {
        }

        public Builder withCheckpoint(String checkpoint) {
            this.checkpoint = checkpoint;
            return this;
        }

        public Builder withPurchaseData(byte[] purchaseData) {
            this.purchaseData = purchaseData;
            return this;
        }

        public Builder withSignature(byte[] signature) {
            this.signature = signature;
            return this;
        }

        public Builder withSubscription(boolean subscription) {
            this.subscription = subscription;
            return this;
        }

        public Builder withMorePurchases(boolean morePurchases) {
            this.morePurchases = morePurchases;
            return this;
        }

        public ValidationRequest build() {
            return new ValidationRequest(this);
        }
    }
}
