/*
 * Builds the kotlinx.serialization serializer for the PaymentActionType enum. Each constant from
 * values() is paired with the serial name at the same index in the names array, so a wire string
 * such as "waitForProvider" resolves to the constant in that position. A null name leaves that
 * constant's own name as its serial name, and the all-null annotation array adds no per-entry
 * annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Works as a factory function: invoking an instance calls createAnnotatedEnumSerializer again, so
 * each call returns a new serializer.
 */
internal class PaymentActionTypeDescriptor : () -> KSerializer<PaymentActionType> {
    override fun invoke(): KSerializer<PaymentActionType> {
        return createAnnotatedEnumSerializer(
            "ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentActionType",
            PaymentActionType.values(),
            arrayOf(
                "success",
                "fail",
                "wait",
                "waitForProvider",
                "redirectPost",
                "redirectGet",
                "html",
                "sbp",
                "form",
                "register",
                "authorization",
                "waitForMerchantConfirmation",
                "waitForClientConfirmation",
                "sbpInit",
                "qrCode",
                "digitalCard3ds",
                "otp",
                "withdrawalConfirmation",
                "senderMessageOtp",
                "waitForEmailConfirmation",
                "waitForEmailChanging",
                "emailConfirmed",
                "unknown",
                null
            ),
            arrayOfNulls<Array<Annotation>>(24),
            null
        )
    }

    companion object {
        val instance = PaymentActionTypeDescriptor()
    }

}
