/*
 * Creates a new SplashInteractor on each call; callers that need one shared instance must cache
 * it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.SplashInteractor

internal val SplashInteractorFactory: () -> SplashInteractor = { SplashInteractor() }
