package im.getsocial.sdk.promocodes;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * What a new promo code should be: a given code or a generated one, how often it may be claimed
 * (0 = no limit), when it is valid, and data handed to whoever claims it.
 */
public final class PromoCodeBuilder {

    private final String code;
    private final Map<String, String> data = new HashMap<>();
    private int maxClaimCount;
    private Date startDate;
    private Date endDate;

    private PromoCodeBuilder(String code) {
        this.code = code;
    }

    public static PromoCodeBuilder createRandomCode() {
        return new PromoCodeBuilder(null);
    }

    public static PromoCodeBuilder createWithCode(String code) {
        return new PromoCodeBuilder(code);
    }

    public PromoCodeBuilder withMaxClaimCount(int maxClaimCount) {
        this.maxClaimCount = maxClaimCount;
        return this;
    }

    public PromoCodeBuilder withTimeLimit(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public PromoCodeBuilder addData(Map<String, String> data) {
        this.data.putAll(data);
        return this;
    }

    /**
     * Null when the server should generate the code.
     */
    public String getCode() {
        return code;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public int getMaxClaimCount() {
        return maxClaimCount;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
