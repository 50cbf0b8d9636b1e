/*
 * Persists the id of the most recently used bank in a private shared-preferences file and reads it
 * back.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

internal class SbpBankLocalStorage(
    private val context: Context,
) {

    /**
     * Lazy, so the preferences file is first opened on the first read or write, not at
     * construction.
     */
    private val sharedPreferences: SharedPreferences by lazy { context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE) }

    fun getLatestUsedBankId(): String? {
        return sharedPreferences.getString(KEY_LATEST_USED_BANK_ID, null)
    }

    /**
     * Passing null removes the stored id, so getLatestUsedBankId then returns null.
     */
    fun saveLatestUsedBankId(bankId: String?) {
        sharedPreferences.edit {
            putString(KEY_LATEST_USED_BANK_ID, bankId)
        }
    }

    companion object {
        private const val SHARED_PREFERENCES_KEY = "sbp_settings"
        private const val KEY_LATEST_USED_BANK_ID = "latestUsedBankId"
    }
}
