package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.jalnovio.mirpay.sdk.api.payment.d
import ru.jalnovio.mirpay.sdk.data.model.payment.b

/**
 * Контракт для открытия Mir Pay
 */
internal class MirPayContract : ActivityResultContract<Intent, b?>() {

    /**
     * The caller supplies the complete launch intent, so it is passed through unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * resultCode is ignored. A null result intent yields null, and any other intent is handed to
     * d.a.a.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): b? {
        return intent?.let { d.a.a(it) }
    }
}
