package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain

/**
 * Process-wide splash holder that the core module creates through SplashInteractorFactory. Its
 * callers use nothing but the constructor.
 */
internal class SplashInteractor
