/*
 * Static helper that starts a payment with bonuses through the given PaymentService, packing its
 * arguments into an SPaymentRequest.
 */
package spay.payment;

import android.content.Context;

import spay.sdk.api.SPayMethod;
import spay.sdk.api.model.SPaymentRequest;

public abstract class SPayLauncher {
    public static void launchWithBonuses(spay.sdk.PaymentService service, Context context, String key, String orderId,
            String login, String invoiceId, String packageName, kotlin.jvm.functions.Function1 callback) {
        // The request takes login and invoiceId ahead of orderId, which differs from this method's
        // parameter order.
        service.pay(SPayMethod.WithBonuses.INSTANCE,
                new SPaymentRequest(context, key, login, invoiceId, orderId, packageName, "", callback));
    }
}
