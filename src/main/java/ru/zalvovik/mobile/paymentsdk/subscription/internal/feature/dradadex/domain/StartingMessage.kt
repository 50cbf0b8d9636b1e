/*
 * First log line of every StartDradadexCoroutine call, written before the production check.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain

internal val StartingMessage = { "Starting dradadex..." }
