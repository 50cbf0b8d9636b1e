package app.device;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * Caches values per parameter together with the time they were stored.
 */
public abstract class TimedValueCache {
    public abstract TimedValue load(FingerprintParameter parameterType);

    public abstract void store(FingerprintParameter parameterType, TimedValue jsonObject);

    /**
     * Returns the cached value if it was stored less than {@code maxAge} milliseconds ago,
     * otherwise null.
     */
    public Serializable getIfFresh(FingerprintParameter desiredCategory, long maxAge) {
        TimedValue json = load(desiredCategory);
        // Equal to the age limit already counts as stale: stored at 1000 with maxAge 500 gives a
        // value up to 1499 and null from 1500 on.
        if (json == null || json.getTimestamp() + maxAge <= System.currentTimeMillis()) {
            return null;
        }
        return json.getValue();
    }

    public void put(FingerprintParameter category, Serializable data) {
        // A null value stores a null entry, so a later load returns nothing.
        store(category, data != null ? new TimedValue(data) : null);
    }
}
