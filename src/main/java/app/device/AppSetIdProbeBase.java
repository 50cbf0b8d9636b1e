package app.device;

import android.content.Context;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.RequestContext;

/**
 * The app-set id of one scope. It is fetched in the background and read from the store; until
 * the first fetch ends the value is missing.
 */
public abstract class AppSetIdProbeBase extends FingerprintProviderBase implements PersistentTaskExecutor {
    public final Context context;
    public final TimedValueCache cache;

    public AppSetIdProbeBase(FingerprintParameter scope, Context context, TimedValueCache cache) {
        super(scope);
        this.context = context;
        this.cache = cache;
    }

    @Override
    public Serializable collectValue() {
        Serializable id = getCachedValue();
        if (id == null) {
            requestUpdate(null);
            throw new StatusException("cachedValue == null");
        }
        return id;
    }

    @Override
    public Task2 createTask(RequestContext request) {
        return new AppSetIdFetcher.FetchTask(this, request);
    }

    @Override
    public TimedValueCache getStore() {
        return cache;
    }
}
