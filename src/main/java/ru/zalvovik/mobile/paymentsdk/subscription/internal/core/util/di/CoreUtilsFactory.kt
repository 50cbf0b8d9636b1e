/*
 * Creates a fresh UtilsHolder on every call, with nothing cached.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.UtilsHolder

internal val CoreUtilsFactory: () -> UtilsHolder = { UtilsHolder() }
