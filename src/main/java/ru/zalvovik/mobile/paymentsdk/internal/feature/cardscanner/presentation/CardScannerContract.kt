package ru.zalvovik.mobile.paymentsdk.internal.feature.cardscanner.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks a card-scanning activity of the host app for a card number. The result is null when the
 * scan was cancelled or gave no number.
 */
internal class CardScannerContract : ActivityResultContract<Unit, CardScannerContract.ScannedCard?>() {

    data class ScannedCard(val cardNumber: String)

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(ACTION_SCAN_CARD).setPackage(context.packageName)

    override fun parseResult(resultCode: Int, intent: Intent?): ScannedCard? {
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.getStringExtra(EXTRA_CARD_NUMBER)?.takeIf { it.isNotBlank() }?.let(::ScannedCard)
    }

    companion object {
        const val ACTION_SCAN_CARD = "ru.zalvovik.mobile.paymentsdk.action.SCAN_CARD"
        const val EXTRA_CARD_NUMBER = "card_number"
    }
}
