/*
 * Turns a PromoCodeBuilder into PromoCodeParams for a request, and PromoCodeParams from an answer
 * into a PromoCode. Dates cross as whole seconds, and absent values get defaults.
 */
package im.getsocial.sdk.promocodes.impl.mapper;

import im.getsocial.sdk.internal.params.PromoCodeParams;
import im.getsocial.sdk.promocodes.PromoCode;
import im.getsocial.sdk.promocodes.PromoCodeBuilder;

import java.util.Date;
import java.util.HashMap;

/**
 * Converts promo codes to and from their RPC form. Dates travel as seconds since the epoch.
 */
public final class PromoCodeMapper {

    private PromoCodeMapper() {
        // non-instantiable
    }

    public static PromoCodeParams toParams(PromoCodeBuilder builder) {
        PromoCodeParams params = new PromoCodeParams();
        params.code = builder.getCode();
        // Copies so that the params hold a plain map, not the builder's unmodifiable view.
        params.data = new HashMap<>(builder.getData());
        params.maxClaimCount = builder.getMaxClaimCount();
        params.startDate = toSeconds(builder.getStartDate());
        params.endDate = toSeconds(builder.getEndDate());
        return params;
    }

    public static PromoCode toPromoCode(PromoCodeParams params) {
        // Absent fields become defaults: no data gives an empty map, no counts give 0 and absent
        // dates stay null.
        return new PromoCode(params.code,
                params.data == null ? new HashMap<String, String>() : params.data,
                params.maxClaimCount == null ? 0 : params.maxClaimCount,
                toDate(params.startDate),
                toDate(params.endDate),
                params.claimCount == null ? 0 : params.claimCount);
    }

    private static Integer toSeconds(Date date) {
        // Integer division drops the milliseconds: 1,500,999 ms gives 1500 s.
        return date == null ? null : (int) (date.getTime() / 1000L);
    }

    private static Date toDate(Integer seconds) {
        // Multiplying by 1000L widens to long first, so 1,500,000,000 s gives 1,500,000,000,000 ms
        // without int overflow.
        return seconds == null ? null : new Date(seconds * 1000L);
    }
}
