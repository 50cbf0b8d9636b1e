package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * Binds the shared app-set-ID logic to the app-scoped parameter type.
 */
public class AppSetIdSource extends AppSetIdParameter {

    public AppSetIdSource(Context context, TimedValueCache timedValueCache) {
        super(ParameterType.AppSetIdScopeApp, context, timedValueCache);
    }
}
