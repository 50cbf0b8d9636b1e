package app.device;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * A provider that keeps its last value in a store, to answer from it while it is fresh.
 */
public interface PersistentValueStore {
    TimedValueCache getStore();

    FingerprintParameter getParameter();

    /** The stored value if it is younger than maxAgeMillis, else null. */
    default Serializable restoreWithin(long maxAgeMillis) {
        return getStore().getIfFresh(getParameter(), maxAgeMillis);
    }

    default void save(Serializable value) {
        getStore().put(getParameter(), value);
    }
}
