/*
 * Log text written once the script's start call returns normally.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain

internal val StartedMessage = { "Dradadex started successfully" }
