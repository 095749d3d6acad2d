/*
 * Immutable holder of one promo code's values: the constructor fills every field once, the getters
 * read them and toString prints all of them. The data map is copied into an unmodifiable map, so
 * later changes to the caller's map do not reach this object.
 */
package im.getsocial.sdk.promocodes;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A promo code as the server keeps it.
 */
public final class PromoCode {

    private final String code;
    private final Map<String, String> data;
    private final int maxClaimCount;
    private final Date startDate;
    private final Date endDate;
    /**
     * How often the code has been claimed so far, next to maxClaimCount; PromoCodeMapper sets it
     * to 0 when the server sends none.
     */
    private final int claimCount;

    public PromoCode(String code, Map<String, String> data, int maxClaimCount, Date startDate, Date endDate, int claimCount) {
        this.code = code;
        // Copies before wrapping, so later changes to the passed map are not seen; a null map
        // throws here, because HashMap's copy constructor needs a map.
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.maxClaimCount = maxClaimCount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.claimCount = claimCount;
    }

    public String getCode() {
        return code;
    }

    public Map<String, String> getData() {
        return data;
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

    public int getClaimCount() {
        return claimCount;
    }

    @Override
    public String toString() {
        return "PromoCode{code='" + code + "', data=" + data + ", maxClaimCount=" + maxClaimCount
                + ", startDate=" + startDate + ", endDate=" + endDate + ", claimCount=" + claimCount + "}";
    }
}
