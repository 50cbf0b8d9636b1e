/*
 * Holds one SBP bank's identity, display name, optional logo and web URLs, and three flags;
 * @Parcelize generates its Parcelable implementation.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SbpBank(
    val id: String,
    val displayName: String,
    val logoUrl: String?,
    val webClientUrl: String?,
    val isInstalled: Boolean,
    val isDefaultBank: Boolean,
    val isMcplatBank: Boolean,
) : Parcelable
