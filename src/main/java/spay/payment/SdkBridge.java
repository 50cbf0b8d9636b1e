package spay.payment;

import android.content.Context;

/**
 * Implements the SDK callback interface e; the constructor hands this object to the builder as it
 * is being set up.
 */
public final class SdkBridge implements zone.bi.mobile.sdk.Callback {
    public final zone.bi.mobile.sdk.ApiProvider sdk;

    public SdkBridge(Context context, ContextProvider contextProvider, zone.bi.mobile.sdk.Config config) {
        this.sdk = new zone.bi.mobile.sdk.ClientBuilder(context, contextProvider, config).setCallback(this).build();
    }

    /**
     * Empty body: calls to b() have no effect here.
     */
    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onResult(String message) {
        // Every message received here is rethrown as an SdkException, which must be unchecked
        // since onResult declares no throws.
        throw new SdkException(message);
    }
}
