/*
 * Declares the payment backend calls in Kotlin suspend form. Each method takes its request body
 * and a Continuation and returns either the result or the coroutine suspension marker. Callers
 * must run inside Kotlin coroutine code or drive the continuation by hand.
 * requestPaymentTokenWithCallback takes a PaymentCallback in place of a continuation.
 */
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

public interface PaymentApi {
    Object authenticateSdk(SdkAuthRequestBody body, kotlin.coroutines.Continuation continuation);

    Object confirmBindingOtp(ConfirmBindingOtpRequestBody body, kotlin.coroutines.Continuation continuation);

    Object confirmOtp(ConfirmOtpRequestBody body, kotlin.coroutines.Continuation continuation);

    Object createBindingOtp(CreateBindingOtpRequestBody body, kotlin.coroutines.Continuation continuation);

    Object createOtp(CreateOtpSdkRequestBody body, kotlin.coroutines.Continuation continuation);

    Object createPaymentOrder(PaymentOrderRequestBody body, kotlin.coroutines.Continuation continuation);

    Object fetchBindingSession(BindingSessionIdRequestBody body, kotlin.coroutines.Continuation continuation);

    Object fetchBySessionId(SessionIdRequestBody body, kotlin.coroutines.Continuation continuation);

    /**
     * This is the only call with no request body; it takes just the continuation.
     */
    Object fetchConfig(kotlin.coroutines.Continuation continuation);

    Object payBindingOtp(PayBindingOtpRequestBody body, kotlin.coroutines.Continuation continuation);

    Object payOnline(PayOnlineRequestBody body, kotlin.coroutines.Continuation continuation);

    /**
     * The plan and schedule requests share one body type, so the same request object can be sent
     * to either.
     */
    Object requestBnplPlan(PaymentBnplPlanRequestBody body, kotlin.coroutines.Continuation continuation);

    Object requestBnplSchedule(PaymentBnplPlanRequestBody body, kotlin.coroutines.Continuation continuation);

    /**
     * requestCardList and requestCards also take the same body type, ListOfCardsRequestBody.
     */
    Object requestCardList(ListOfCardsRequestBody body, kotlin.coroutines.Continuation continuation);

    Object requestCards(ListOfCardsRequestBody body, kotlin.coroutines.Continuation continuation);

    Object requestPaymentToken(PaymentTokenRequestBody body, kotlin.coroutines.Continuation continuation);

    /**
     * This call takes the same body as requestPaymentToken, but a PaymentCallback stands where the
     * Continuation would be.
     */
    Object requestPaymentTokenWithCallback(PaymentTokenRequestBody body, PaymentCallback paymentCallback);

    Object requestSpasiboBonuses(SpasiboBonusesRequestBody body, kotlin.coroutines.Continuation continuation);
}
