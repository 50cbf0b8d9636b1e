/*
 * Wraps the splash screen's starting case so it can be parcelled into fragment arguments.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashParams(
    val splashCase: SplashStateBase,
) : Parcelable
