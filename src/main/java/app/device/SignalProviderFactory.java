package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.api.FingerprintApi;

public abstract class SignalProviderFactory {
    /**
     * The fingerprint API of the SDK: each collector it makes reads this context.
     */
    public static FingerprintApi create(Context context) {
        DetectorFactory detectorFactory = new DetectorFactory(context);
        return settings -> detectorFactory.getCollectorFactory().create(settings);
    }
}
