/*
 * Binds the app set ID probe base to the developer-scope parameter, passing the context and cache
 * on to it.
 */
package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class AppSetIdProbe extends AppSetIdProbeBase {
    public AppSetIdProbe(Context context, TimedValueCache cache) {
        super(FingerprintParameter.AppSetIdScopeDeveloper, context, cache);
    }
}
