/*
 * Persists the LAPI URL and the locale in a private shared preferences file. Each property reads
 * or writes storage directly on every access, with no copy kept in memory.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.locale.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

private const val PREFERENCE_NAME = "payment_locale_settings"
private const val LAPI_URL_KEY = "lapi_url"
private const val LOCALE_KEY = "locale"

/**
 * Settings for locale provider.
 */
internal class LocaleSettings(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * LAPI URL.
     */
    var lapiUrl: String?
        set(value) {
            sharedPreferences.edit {
                putString(LAPI_URL_KEY, value)
            }
        }
        get() {
            return sharedPreferences.getString(LAPI_URL_KEY, null)
        }

    /**
     * Locale, "ru-RU" by default.
     */
    var locale: String
        set(value) {
            sharedPreferences.edit {
                putString(LOCALE_KEY, value)
            }
        }
        get() {
            // Falls back to "ru-RU" both when the key is missing and when getString returns null,
            // so locale is never null.
            return sharedPreferences.getString(LOCALE_KEY, "ru-RU") ?: "ru-RU"
        }
}
