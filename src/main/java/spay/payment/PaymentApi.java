package spay.payment;

import spay.sdk.domain.model.request.BindingSessionIdRequestBody;
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody;
import spay.sdk.domain.model.request.ConfirmOtpRequestBody;
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;
import spay.sdk.domain.model.request.ListOfCardsRequestBody;
import spay.sdk.domain.model.request.PayBindingOtpRequestBody;
import spay.sdk.domain.model.request.PayOnlineRequestBody;
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody;
import spay.sdk.domain.model.request.PaymentOrderRequestBody;
import spay.sdk.domain.model.request.PaymentTokenRequestBody;
import spay.sdk.domain.model.request.SdkAuthRequestBody;
import spay.sdk.domain.model.request.SessionIdRequestBody;
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody;

/**
 * Methods ending in a continuation are Kotlin suspend functions seen from Java: each returns its
 * result or the suspension marker.
 */
public interface PaymentApi {
    Object authenticateSdk(SdkAuthRequestBody body, kotlin.coroutines.f continuation);

    Object confirmBindingOtp(ConfirmBindingOtpRequestBody body, kotlin.coroutines.f continuation);

    Object confirmOtp(ConfirmOtpRequestBody body, kotlin.coroutines.f continuation);

    Object createBindingOtp(CreateBindingOtpRequestBody body, kotlin.coroutines.f continuation);

    Object createOtp(CreateOtpSdkRequestBody body, kotlin.coroutines.f continuation);

    Object createPaymentOrder(PaymentOrderRequestBody body, kotlin.coroutines.f continuation);

    Object fetchBindingSession(BindingSessionIdRequestBody body, kotlin.coroutines.f continuation);

    Object fetchBySessionId(SessionIdRequestBody body, kotlin.coroutines.f continuation);

    /**
     * Takes no request body; the continuation is its only argument.
     */
    Object fetchConfig(kotlin.coroutines.f continuation);

    Object payBindingOtp(PayBindingOtpRequestBody body, kotlin.coroutines.f continuation);

    Object payOnline(PayOnlineRequestBody body, kotlin.coroutines.f continuation);

    /**
     * Shares PaymentBnplPlanRequestBody with requestBnplSchedule; only the method chosen differs.
     */
    Object requestBnplPlan(PaymentBnplPlanRequestBody body, kotlin.coroutines.f continuation);

    Object requestBnplSchedule(PaymentBnplPlanRequestBody body, kotlin.coroutines.f continuation);

    /**
     * Shares ListOfCardsRequestBody with requestCards; only the method chosen differs.
     */
    Object requestCardList(ListOfCardsRequestBody body, kotlin.coroutines.f continuation);

    Object requestCards(ListOfCardsRequestBody body, kotlin.coroutines.f continuation);

    Object requestPaymentToken(PaymentTokenRequestBody body, kotlin.coroutines.f continuation);

    /**
     * The only method without a continuation; it takes a PaymentCallback instead, so it is not a
     * suspend call.
     */
    Object requestPaymentTokenWithCallback(PaymentTokenRequestBody body, PaymentCallback paymentCallback);

    Object requestSpasiboBonuses(SpasiboBonusesRequestBody body, kotlin.coroutines.f continuation);
}
