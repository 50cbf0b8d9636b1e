/*
 * Carries the phone, masked card number and timeout into the tokenization SMS screen via fragment
 * arguments.
 */
package ru.zalvovik.newwallet.feature.smscode.tokenization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenizationSmsCodeParams(
    val phone: String,
    val maskedCardNumber: String,
    val timeout: Long,
): Parcelable
