/*
 * Stores one currency string in the private preferences file currency_cache, and every get or set
 * goes straight to that file.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.options.data

import android.content.Context
import android.content.SharedPreferences

private const val CURRENCY_CHAR = "CURRENCY_CHAR"

class CurrencyCache(
    context: Context,
) {
    private val prefs: SharedPreferences = context.getSharedPreferences("currency_cache", Context.MODE_PRIVATE)

    var currencyChar: String?
        get() = prefs.getString(CURRENCY_CHAR, null)
        set(value) {
            // Setting null removes the key, and apply writes to disk in the background.
            prefs.edit().putString(CURRENCY_CHAR, value).apply()
        }
}
