/*
 * Gives the fingerprint library's Options2 contract an Android Context, kept from construction.
 */
package spay.payment;

import android.content.Context;

public final class ContextProvider implements zone.bi.mobile.sdk.Options2 {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
