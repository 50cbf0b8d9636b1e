/*
 * Stores the merchant name in a SharedPreferences file under the merchantName key, which
 * NetworkLogger reads directly.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.data;

import android.content.Context;
import android.content.SharedPreferences;

public final class MerchantInfoStorage {
    public final SharedPreferences preferences;

    public MerchantInfoStorage(Context context) {
        this.preferences = context.getSharedPreferences("zalvovik_merchant_info", Context.MODE_PRIVATE);
    }

    public final void saveMerchantName(String merchantName) {
        // apply writes to disk asynchronously. Passing a null name removes the key, because
        // putString with null acts as remove.
        this.preferences.edit().putString("merchantName", merchantName).apply();
    }
}
