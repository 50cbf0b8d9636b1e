/*
 * Splash view contract: renders SplashStore.State, emits Intents, and adds a hook for confirmed
 * payment cancellation.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import com.dravotra.mvi.BaseView

import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore

internal interface SplashView: BaseView<SplashStore.State, SplashStore.Intent> {
    fun onCancelPaymentConfirmed()
}
