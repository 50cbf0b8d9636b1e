package app.device;

import android.os.Build;

import java.io.Serializable;
import java.util.Set;
import java.util.concurrent.Callable;

import zone.bi.mobile.fingerprint.api.CollectionTrigger;
import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.RequestContext;

/**
 * Provides the value of one fingerprint parameter. collectValue takes the raw value;
 * collectSummary checks the provider can run on this device first and is what the fingerprint
 * holds.
 */
public abstract class FingerprintProviderBase {
    /**
     * How long a value computed in the background is reused when the settings give no lifetime.
     */
    public static final long DEFAULT_CACHE_MILLIS = 24L * 60 * 60 * 1000;

    private final FingerprintParameter parameter;
    private volatile Serializable cachedValue;

    public FingerprintProviderBase(FingerprintParameter parameter) {
        this.parameter = parameter;
    }

    public FingerprintParameter getParameter() {
        return parameter;
    }

    public abstract Serializable collectValue() throws CollectionException;

    public Serializable collectSummary() throws CollectionException {
        validate();
        return collectValue();
    }

    /**
     * Throws when the provider cannot give a value here: a permission it needs is missing, or
     * the system is newer than the last version it works on.
     */
    public void validate() throws NullValueException {
        if (this instanceof Versioned && Build.VERSION.SDK_INT > ((Versioned) this).getVersion()) {
            throw new NullValueException(parameter + " is not available above API " + ((Versioned) this).getVersion());
        }
        if (this instanceof EnvironmentProvider) {
            EnvironmentProvider environment = (EnvironmentProvider) this;
            for (Object tag : (Set<?>) environment.getTags()) {
                if (tag instanceof PermissionType
                        && !PermissionChecker.hasPermission(environment.getContext(), ((PermissionType) tag).getPermissionName())) {
                    throw new NullValueException("Permission not granted: " + ((PermissionType) tag).getPermissionName());
                }
            }
        }
    }

    /**
     * The value last computed in the background: for a provider with a store, the stored one while
     * it is fresh, else the one kept in memory.
     */
    public Serializable getCachedValue() {
        if (this instanceof PersistentTaskExecutor) {
            Serializable stored = ((PersistentTaskExecutor) this).getStore().getIfFresh(parameter, cacheMillis());
            if (stored != null) return stored;
        }
        return cachedValue;
    }

    public void setCachedValue(Serializable value) {
        cachedValue = value;
        if (this instanceof PersistentTaskExecutor) {
            ((PersistentTaskExecutor) this).getStore().put(parameter, value);
        }
    }

    /**
     * Starts the background update of a provider that has one.
     */
    public void requestUpdate(RequestContext request) {
        if (this instanceof PersistentTaskExecutor) {
            ((PersistentTaskExecutor) this).execute(request != null ? request.getTrigger() : CollectionTrigger.BEFORE_COLLECT);
        }
    }

    /**
     * The result of the call, or null when it throws.
     */
    public Object callSafely(Callable<?> call) {
        try {
            return call.call();
        } catch (Exception e) {
            return null;
        }
    }

    private long cacheMillis() {
        if (this instanceof AppInfoSource && ((AppInfoSource) this).getSettings() != null
                && ((AppInfoSource) this).getSettings().getCacheLifetime() != null) {
            return ((AppInfoSource) this).getSettings().getCacheLifetime().getMillis();
        }
        return DEFAULT_CACHE_MILLIS;
    }
}
