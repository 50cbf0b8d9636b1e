/*
 * Builds a new CoreModule from PaymentSdk.application on each call; DradadexComponentFactory
 * caches it through SingletonRegistry.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk

internal val UtilsHolderFactory: () -> CoreModule = { CoreModule(PaymentSdk.application) }
