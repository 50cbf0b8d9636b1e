/*
 * Parcelable model of one bank. loadBanksSuspend keeps only banks that are installed or have a web
 * client URL.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SbpBank(
    val id: String,
    val displayName: String,
    val logoUrl: String?,
    val webClientUrl: String?,
    val isInstalled: Boolean,
    val isDefaultBank: Boolean,
    val isMcplatBank: Boolean,
) : Parcelable
