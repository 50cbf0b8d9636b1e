/*
 * Reports the package name of the installer of this application. The name is looked up from the
 * package manager once and then reused; a missing name is raised as TelephonyException, rethrown
 * unchecked, so callers get a failure instead of null.
 */
package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class InstallationSourceCollector extends FingerprintProviderBase {
    public final Context context;
    /**
     * Volatile so a name cached by one thread is seen by others; two threads calling first may
     * both perform the lookup.
     */
    public volatile String installerPackage;

    public InstallationSourceCollector(Context context) {
        super(FingerprintParameter.InstallationSource);
        this.context = context;
    }

    @Override
    public String collectValue() {
        try {
            if (this.installerPackage == null) {
                this.installerPackage = this.context.getPackageManager().getInstallerPackageName(this.context.getPackageName());
                if (this.installerPackage == null) {
                    // Null is never cached, so every later call asks the package manager again.
                    throw new TelephonyException("pkg == null");
                }
            }
            return this.installerPackage;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
