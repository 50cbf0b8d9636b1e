/*
 * Supplies a checker for the platform telephony source, whose version range runs from API 28
 * upward with no ceiling. It is available only when the running level meets that minimum and the
 * package manager reports telephony.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The platform telephony source: there when the device has telephony.
 */
public final class DefaultCollectorFactory implements CollectorFactory {
    @Override
    public SourceChecker create(Context context) {
        return new SourceChecker() {
            @Override
            public int getMinVersion() {
                return Build.VERSION_CODES.P;
            }

            @Override
            public int getMaxVersion() {
                // Integer.MAX_VALUE leaves the range open at the top.
                return Integer.MAX_VALUE;
            }

            @Override
            public int getVersion() {
                return Build.VERSION.SDK_INT;
            }

            @Override
            public boolean isAvailable(Context context) {
                return getVersion() >= getMinVersion()
                        && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
            }
        };
    }
}
