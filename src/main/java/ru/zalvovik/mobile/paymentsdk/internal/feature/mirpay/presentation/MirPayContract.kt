package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.jalnovio.mirpay.sdk.api.payment.PaymentResultParser
import ru.jalnovio.mirpay.sdk.data.model.payment.PaymentResult

/**
 * Контракт для открытия Mir Pay
 */
internal class MirPayContract : ActivityResultContract<Intent, PaymentResult?>() {

    /**
     * The caller supplies the complete launch intent, so it is passed through unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * resultCode is ignored. A null result intent yields null, and any other intent is handed to
     * PaymentResultParser.parse.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PaymentResult? {
        return intent?.let { PaymentResultParser.parse(it) }
    }
}
