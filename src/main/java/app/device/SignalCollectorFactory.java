package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.api.CollectionTrigger;
import zone.bi.mobile.fingerprint.api.FingerprintCollector;
import zone.bi.mobile.fingerprint.api.FingerprintCollectorFactory;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * Makes signal collectors with the shared telephony state; a new collector starts its listening
 * providers and their background updates at once.
 */
public final class SignalCollectorFactory implements FingerprintCollectorFactory {
    public final Context context;

    public SignalCollectorFactory(Context context) {
        this.context = context;
    }

    @Override
    public FingerprintCollector create(FingerprintSettings settings) {
        SignalCollector collector = new SignalCollector(context, settings, SharedStateHolder.getInstance(),
                new EventAggregator(), new SensorBitsEncoder());
        collector.startProbes();
        collector.onTrigger(CollectionTrigger.INIT);
        return collector;
    }
}
