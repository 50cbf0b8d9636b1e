/*
 * Maps a payment action and its summary to the StatusParams that open the status screen. A Success
 * action gives a done icon, the success color and a SuccessState holding its URL. A Fail action
 * gives a red error icon, the danger color and a FailState. Both put the cpsb_empty resource in
 * the third text slot, null in the string slot and false in the flag, and any other action type
 * throws.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId;

import ru.zalvovik.mobile.paymentsdk.subscription.R;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.RawContent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.FailType;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;

public abstract class StatusScreenStateFactory {

    /**
     * Title and message are wrapped as raw text, and the summary is passed through unchanged.
     */
    public static StatusParams createState(PaymentAction action, PaymentSummary summary) {
        if (action instanceof PaymentAction.Success) {
            final PaymentAction.Success success = (PaymentAction.Success) action;
            int cpsb_ic_done = R.drawable.cpsb_ic_done;
            int cp_icon_success = R.color.cp_icon_success;
            return new StatusParams(
                cpsb_ic_done,
                Integer.valueOf(cp_icon_success),
                new RawContent(success.getTitle()),
                new RawContent(success.getMessage()),
                new ResId(R.string.cpsb_empty),
                new SuccessState(success.getUrl()),
                summary,
                null,
                false
            );
        }
        if (action instanceof PaymentAction.Fail) {
            final PaymentAction.Fail fail = (PaymentAction.Fail) action;
            // A missing fail type falls back to UNKNOWN, so FailState never receives null here.
            final FailType failType = fail.getFailType() == null ? FailType.UNKNOWN : fail.getFailType();
            return new StatusParams(
                R.drawable.cpsb_ic_error_red,
                Integer.valueOf(R.color.cp_icon_danger),
                new RawContent(fail.getTitle()),
                new RawContent(fail.getMessage()),
                new ResId(R.string.cpsb_empty),
                new FailState(
                    failType,
                    fail.getUrl(),
                    fail.getParams().get("identificationUrl")
                ),
                summary,
                null,
                false
            );
        }
        // Reached for null or any action that is neither Success nor Fail.
        throw new UnsupportedOperationException(
            "Status screen can only be opened with followed action types: \n" +
                "                - Success, \n" +
                "                - Fail, \n" +
                "                - Unknown"
        );
    }

}
