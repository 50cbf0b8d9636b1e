/*
 * Log text written just before the script's resume call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain

internal val ResumingMessage = { "resuming Dradadex" }
