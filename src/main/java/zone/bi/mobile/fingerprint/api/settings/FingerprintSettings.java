package zone.bi.mobile.fingerprint.api.settings;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import zone.bi.mobile.fingerprint.api.CacheLifetime;
import zone.bi.mobile.fingerprint.api.externalsource.ExternalSource;
import zone.bi.mobile.fingerprint.api.patch.Patch;
import zone.bi.mobile.fingerprint.api.serialize.FingerprintSerializer;

/**
 * What a fingerprint holds and how it is made.
 */
public abstract class FingerprintSettings {

    /** The parameters to collect (FingerprintParameter values). */
    public abstract Set getParameters();

    /** Whether the fingerprint callback receives each fingerprint with its issues. */
    public abstract boolean isCallbackEnabled();

    /** Whether a failed optional parameter is sent with its error instead of being left out. */
    public abstract boolean isErrorValuesEnabled();

    /** Extra values added to every fingerprint, or null. */
    public abstract ExternalSource[] getExternalSources();

    /** Changes applied to every fingerprint, or null. */
    public abstract Patch[] getPatches();

    public abstract CacheLifetime getCacheLifetime();

    public abstract FingerprintSerializer getSerializer();

    /** Per-provider settings by provider name; none by default. */
    public Map<String, String> getProviderSettings() {
        return Collections.emptyMap();
    }

    /** Per-provider switches by provider name; none by default. */
    public Map<String, Boolean> getProviderOptions() {
        return Collections.emptyMap();
    }
}
