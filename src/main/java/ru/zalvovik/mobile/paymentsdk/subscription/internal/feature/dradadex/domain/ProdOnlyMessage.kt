/*
 * Warning text logged when the base URL is not the production one.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain

internal val ProdOnlyMessage = { "Dradadex wasn't started because the target server is not PROD" }
