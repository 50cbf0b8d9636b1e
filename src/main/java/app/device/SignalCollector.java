/*
 * Builds one provider per top-level configured parameter, keyed in parameter order, and turns
 * their output into a serialized fingerprint. The constructor builds the providers first and then
 * keeps those that are PersistentTaskExecutors as trigger listeners. getFingerprint collects every
 * provider's summary into a model object, adds external source values and applies patches. It can
 * also hand the raw model to the callback, and it returns the serializer's output. startProbes and
 * release start and stop the providers that are ProbeListeners, and finalization also calls
 * release.
 */
package app.device;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import zone.bi.mobile.fingerprint.api.CollectionTrigger;
import zone.bi.mobile.fingerprint.api.FingerprintCollector;
import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.ModelObject;

public class SignalCollector implements FingerprintCollector {
    public final TelephonyProvider storage;
    public final zone.bi.mobile.fingerprint.api.settings.FingerprintSettings settings;
    public final EventAggregator reporter;
    public final Map probes;
    public final List listeners;
    public final Context context;
    public final FingerprintCallback serializer;

    public SignalCollector(
            Context ctx,
            zone.bi.mobile.fingerprint.api.settings.FingerprintSettings settings,
            TelephonyProvider factory,
            EventAggregator reporter,
            FingerprintCallback serializer) {
        this.context = ctx;
        this.settings = settings;
        this.storage = factory;
        this.reporter = reporter;
        this.serializer = serializer;
        // probes must be built before createListeners, which scans its values.
        this.probes = createProbeMap();
        this.listeners = createListeners();
    }

    @Override
    public void release() {
        for (Object probe : probes.values()) {
            if (probe instanceof ProbeListener) {
                ((ProbeListener) probe).stop();
            }
        }
    }

    @Override
    public void onTrigger(CollectionTrigger trigger) {
        // Forwards the trigger to each listener in parameter order. An exception from one listener
        // stops the remaining ones.
        for (PersistentTaskExecutor listener : (List<PersistentTaskExecutor>) listeners) {
            listener.execute(trigger);
        }
    }

    @Override
    public Object getFingerprint() {
        return collect(probeKeys());
    }

    public final Map createProbeMap() {
        // The parameter comparator fixes the key order, which in turn sets the order in which
        // getFingerprint collects.
        Map probeMap = new TreeMap(new FingerprintParameter.ParameterComparator());
        for (FingerprintParameter key : (Set<FingerprintParameter>) settings.getParameters()) {
            // Parameters with a parent get no provider of their own, but the full parameter set is
            // passed to each factory call.
            if (key.getParent() == null) {
                probeMap.put(
                        key,
                        ProviderFactory.createProvider(
                                settings.getParameters(),
                                key,
                                context,
                                settings,
                                storage,
                                reporter,
                                settings.getProviderSettings(),
                                settings.getProviderOptions()));
            }
        }
        return probeMap;
    }

    public FingerprintParameter[] probeKeys() {
        return (FingerprintParameter[]) probes.keySet().toArray(new FingerprintParameter[0]);
    }

    public void startProbes() {
        for (Object probe : probes.values()) {
            if (probe instanceof ProbeListener) {
                ((ProbeListener) probe).start();
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            release();
        } finally {
            super.finalize();
        }
    }

    public Object collect(FingerprintParameter... keys) {
        reporter.trace(CipherUtil.decryptToString(new byte[] {}));
        ModelObject result = new ModelObject();
        Map errors = new HashMap();
        for (FingerprintParameter key : keys) {
            FingerprintProviderBase probe = (FingerprintProviderBase) probes.get(key);
            // Requesting a key with no provider, such as a parameter with a parent, aborts the
            // whole collection with IllegalArgumentException before later keys, external sources
            // or patches are processed.
            if (probe == null) {
                throw new IllegalArgumentException(
                        CipherUtil.decryptToString(new byte[] {})
                                + key.name()
                                + CipherUtil.decryptToString(new byte[] {}));
            }
            String name = key.name();
            Serializable value = null;
            try {
                value = probe.collectSummary();
            } catch (CollectionException collectionException) {
                // A failing provider still yields an error value when its parameter is required or
                // error values are enabled; otherwise the key gets no value. The error is reported
                // either way.
                if (key.isRequired() || settings.isErrorValuesEnabled()) {
                    value = collectionException.toValue(key);
                }
                errors.put(key, collectionException);
                reporter.reportError(key, collectionException);
            }
            // A null value removes the name, so the key is absent rather than mapped to null.
            if (value != null) {
                result.put(name, value);
            } else {
                result.remove(name);
            }
        }
        zone.bi.mobile.fingerprint.api.externalsource.ExternalSource[] sources = settings.getExternalSources();
        // External values are added after all provider values. A source that throws a
        // RuntimeException is reported as a warning with no parameter and skipped, and the next
        // source still runs.
        if (sources != null && sources.length > 0) {
            for (zone.bi.mobile.fingerprint.api.externalsource.ExternalSource src : sources) {
                try {
                    result.put(src.getName(), src.getValue());
                } catch (RuntimeException e) {
                    reporter.reportIssue(null, zone.bi.mobile.fingerprint.api.Issue.Severity.Warning, String.valueOf(e.getMessage()), -1);
                }
            }
        }
        zone.bi.mobile.fingerprint.api.patch.Patch[] patches = settings.getPatches();
        // Patches run in array order on the fully assembled model, including external values.
        if (patches != null && patches.length > 0) {
            for (zone.bi.mobile.fingerprint.api.patch.Patch patch : patches) {
                patch.apply(result);
            }
        }
        // The callback gets the model before serialization, together with the reporter's report.
        if (settings.isCallbackEnabled()) {
            serializer.deliver(result, reporter.getReport());
        }
        Object payload = settings.getSerializer().serialize(result);
        reporter.trace(CipherUtil.decryptToString(new byte[] {}));
        return payload;
    }

    /**
     * A listener that is also a SetProvider is kept only if validate succeeds. A
     * NullValueException drops it silently, while other exceptions propagate out of the
     * constructor.
     */
    public final List createListeners() {
        List list = new ArrayList();
        for (Object probe : probes.values()) {
            if (probe instanceof PersistentTaskExecutor) {
                if (probe instanceof SetProvider) {
                    try {
                        ((FingerprintProviderBase) probe).validate();
                    } catch (NullValueException ignored) {
                        continue;
                    }
                }
                list.add((PersistentTaskExecutor) probe);
            }
        }
        return list;
    }
}
