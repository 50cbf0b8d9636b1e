/*
 * Describes one bank row in the SBP bank selector: selection, name, id, optional logo and web
 * client links, and default and edge flags.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this state can be put into a Bundle.
 */
@Parcelize
data class SbpBankViewState(
    val isChecked: Boolean,
    val name: String,
    val bankId: String,
    val logoUrl: String?,
    val webClientUrl: String?,
    val isDefaultBank: Boolean,
    val isMcplatBank: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean,
) : Parcelable
