/*
 * Fingerprint provider entry point that holds an application-level context and builds a new signal
 * collector factory on each request.
 */
package app.device;

import android.app.Application;
import android.content.Context;

import zone.bi.mobile.fingerprint.api.FingerprintCollectorFactory;
import zone.bi.mobile.fingerprint.api.FingerprintProvider;

public final class DetectorFactory implements FingerprintProvider {
    public final Context context;

    public DetectorFactory(Context context) {
        // An Application is kept as given; any other context is replaced by its application
        // context, so a short-lived component is not retained.
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
    }

    @Override
    public FingerprintCollectorFactory getCollectorFactory() {
        return new SignalCollectorFactory(context);
    }
}
