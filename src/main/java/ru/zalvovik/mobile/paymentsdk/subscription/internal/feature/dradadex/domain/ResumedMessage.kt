/*
 * Log text written after the script's resume call returns.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain

internal val ResumedMessage = { "Dradadex resumed" }
