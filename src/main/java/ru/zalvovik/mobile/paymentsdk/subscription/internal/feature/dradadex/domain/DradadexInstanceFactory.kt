package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain

import com.dradadex.sdk.Dradadex

/**
 * Fetches the Dradadex singleton each time the lambda runs.
 */
internal val DradadexInstanceFactory = { Dradadex.getInstance() }
