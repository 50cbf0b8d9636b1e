/*
 * Supplies the shared AppDispatchers object; each call returns AppDispatchers.INSTANCE.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di

import com.dravotra.mvi.subscription.common.AppDispatchers

internal val CommonSingletonFactory: () -> AppDispatchers = { AppDispatchers.INSTANCE }
