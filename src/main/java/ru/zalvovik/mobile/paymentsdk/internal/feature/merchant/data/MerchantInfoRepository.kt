/*
 * Stores the merchant id and merchant type as two independent nullable strings in a private
 * SharedPreferences file. Each getter returns null until its setter has stored a value.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.merchant.data

import android.content.Context

private const val PREF_NAME = "zalvovik_merchant_info"
private const val PREF_MERCHANT_ID = "merchantId"
private const val PREF_MERCHANT_TYPE = "merchantType"

internal class MerchantInfoRepository(context: Context) {

    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getMerchantId(): String? = prefs.getString(PREF_MERCHANT_ID, null)

    /**
     * apply() updates memory at once and writes to disk asynchronously; passing null removes the
     * key, so the getter returns null again.
     */
    fun setMerchantId(merchantId: String?) {
        prefs.edit().putString(PREF_MERCHANT_ID, merchantId).apply()
    }

    fun getMerchantType(): String? = prefs.getString(PREF_MERCHANT_TYPE, null)

    fun setMerchantType(merchantType: String?) {
        prefs.edit().putString(PREF_MERCHANT_TYPE, merchantType).apply()
    }
}
