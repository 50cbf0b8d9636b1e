package spay.payment;

import android.content.Context;

/**
 * Implements the SDK callback interface e; the constructor hands this object to the builder as it
 * is being set up.
 */
public final class SdkBridge implements zone.bi.mobile.sdk.e {
    public final zone.bi.mobile.sdk.b sdk;

    public SdkBridge(Context context, ContextProvider contextProvider, zone.bi.mobile.sdk.d config) {
        this.sdk = new zone.bi.mobile.sdk.c(context, contextProvider, config).b(this).a();
    }

    /**
     * Empty body: calls to b() have no effect here.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void a(String str) {
        // Every message received here is rethrown as an SdkException, which must be unchecked
        // since a declares no throws.
        throw new SdkException(str);
    }
}
