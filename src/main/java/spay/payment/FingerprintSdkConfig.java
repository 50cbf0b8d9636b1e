/*
 * Passes an OkHttpClient to the fingerprint library through its Config interface.
 */
package spay.payment;

import okhttp3.OkHttpClient;

public final class FingerprintSdkConfig implements zone.bi.mobile.sdk.Config {
    public final OkHttpClient client;

    public FingerprintSdkConfig(OkHttpClient client) {
        this.client = client;
    }
}
