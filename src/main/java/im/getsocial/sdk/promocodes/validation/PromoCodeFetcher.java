/*
 * Checks the dates on a promo code request and then fetches the promo code. Both steps run inside
 * one supplier passed to the inherited execute method, together with the caller's callback, so the
 * check always runs just before the fetch.
 */
package im.getsocial.sdk.promocodes.validation;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.internal.core.util.EventValidator;
import im.getsocial.sdk.internal.task.BaseExecutor;
import im.getsocial.sdk.promocodes.PromoCode;
import im.getsocial.sdk.promocodes.PromoCodeBuilder;

import java.util.Date;

public final class PromoCodeFetcher extends BaseExecutor {

    public final void fetch(final PromoCodeBuilder builder, Callback<PromoCode> callback) {
        execute(new ResultSupplier() {
            @Override
            public Object get() {
                validate(builder);
                return getEventSender().fetch(builder);
            }
        }, callback);
    }

    /**
     * Both checks apply only when an end date is set, so a start date alone always passes. Since
     * before and after are strict, an end equal to the start fails, and so does an end equal to
     * the current time.
     */
    private static void validate(PromoCodeBuilder builder) {
        Date endDate = builder.getEndDate();
        if (endDate != null) {
            if (builder.getStartDate() != null) {
                EventValidator.Check.require(builder.getStartDate().before(builder.getEndDate()), "Start time can not be after end time");
            }

            EventValidator.Check.require(endDate.after(new Date()), "End time can not be before current date");
        }
    }
}
