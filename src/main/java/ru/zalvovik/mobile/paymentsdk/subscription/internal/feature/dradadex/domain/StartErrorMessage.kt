/*
 * Message passed along with the caught exception when starting the script fails.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain

internal val StartErrorMessage = { "Error while starting Dradadex" }
