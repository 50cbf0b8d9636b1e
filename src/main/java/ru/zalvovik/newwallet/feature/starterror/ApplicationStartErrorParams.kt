/*
 * Carries whether the start failed on SSL pinning, which picks the first placeholder.
 */
package ru.zalvovik.newwallet.feature.starterror

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationStartErrorParams(
    val isSslPinningError: Boolean
) : Parcelable
