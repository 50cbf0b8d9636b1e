/*
 * Builds the fingerprint client. The context and OkHttpClient are wrapped and passed to
 * FingerprintSdkBuilder, and three chained a() calls yield the result.
 */
package spay.payment;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class FingerprintClientFactory {
    public static zone.bi.mobile.fingerprint.api.d create(Context context, OkHttpClient client) {
        return new FingerprintSdkBuilder(context, new ContextProvider(context), new FingerprintSdkConfig(client))
                .builder.a().a().a();
    }
}
