/*
 * Binds the app-scoped App Set ID parameter to AppSetIdProbeBase, passing the context and cache
 * through; all behaviour is inherited.
 */
package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class AppSetIdSource extends AppSetIdProbeBase {

    public AppSetIdSource(Context context, TimedValueCache timedValueCache) {
        super(FingerprintParameter.AppSetIdScopeApp, context, timedValueCache);
    }
}
