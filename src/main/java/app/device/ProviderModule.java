/*
 * Supplies the FingerprintApi built by SignalProviderFactory.create; Dagger's checkNotNull throws
 * NullPointerException with the given message if that call returns null.
 */
package app.device;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import zone.bi.mobile.fingerprint.api.FingerprintApi;

public abstract class ProviderModule implements Factory {

    public static FingerprintApi provideAppSetIdClient(Context context) {
        return Preconditions.checkNotNull(SignalProviderFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
