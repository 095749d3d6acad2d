package im.getsocial.sdk.iap;

/**
 * A purchase as it is reported to analytics: the validated purchase with the product's details
 * from the store.
 */
public final class PurchaseData {

    public enum ProductType {
        ITEM,
        SUBSCRIPTION
    }

    private final String productId;
    private final ProductType productType;
    private final String productTitle;
    private final float price;
    private final String priceCurrency;
    private final long purchaseDate;
    private final String purchaseId;
    private final long validationResult;

    private PurchaseData(Builder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
        this.productTitle = builder.productTitle;
        this.price = builder.price;
        this.priceCurrency = builder.priceCurrency;
        this.purchaseDate = builder.purchaseDate;
        this.purchaseId = builder.purchaseId;
        this.validationResult = builder.validationResult;
    }

    // the purchase is known and the store's details of its product are there
    public boolean canSend() {
        return productId != null && purchaseId != null && productType != null && priceCurrency != null;
    }

    public String getProductId() {
        return productId;
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public float getPrice() {
        return price;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public long getPurchaseDate() {
        return purchaseDate;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public long getValidationResult() {
        return validationResult;
    }

    @Override
    public String toString() {
        return "PurchaseData{productId=" + productId + ", purchaseId=" + purchaseId + ", productType=" + productType
                + ", price=" + price + " " + priceCurrency + "}";
    }

    /**
     * A validated purchase waiting for its product's details.
     */
    public static final class Builder {
        private String productId;
        private ProductType productType;
        private String productTitle;
        private float price;
        private String priceCurrency;
        private long purchaseDate;
        private String purchaseId;
        private long validationResult;

        public String getProductId() {
            return productId;
        }

        public Builder withPrice(float price) {
            this.price = price;
            return this;
        }

        public Builder withProductTitle(String productTitle) {
            this.productTitle = productTitle;
            return this;
        }

        public Builder withPriceCurrency(String priceCurrency) {
            this.priceCurrency = priceCurrency;
            return this;
        }

        public Builder withProductType(ProductType productType) {
            this.productType = productType;
            return this;
        }

        public PurchaseData build() {
            return new PurchaseData(this);
        }
    }
}
