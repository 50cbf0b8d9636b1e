/*
 * Opens the private "sbp_settings" SharedPreferences through the context held by a
 * RefillDataHolder. Android returns the same instance for the same name.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.data

import android.content.Context
import android.content.SharedPreferences

internal class SharedPreferencesProvider(
    private val context: RefillDataHolder
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return context.context.getSharedPreferences("sbp_settings", Context.MODE_PRIVATE)
    }
}
