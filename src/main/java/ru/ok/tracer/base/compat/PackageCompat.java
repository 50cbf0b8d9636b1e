/*
 * Wraps three PackageManager lookups so callers get one call on every Android version: each method
 * checks Build.VERSION.SDK_INT and uses the newer API where it exists, otherwise the deprecated
 * one. The installer lookup turns NameNotFoundException into an undeclared throw through
 * sneakyThrow, while the two info lookups declare it.
 */
package ru.ok.tracer.base.compat;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class PackageCompat {

    @SuppressWarnings("deprecation")
    public static final String getInstallerPackage(PackageManager pm, String packageName) {
        try {
            // From API 30 the installer name comes from InstallSourceInfo; older releases only
            // offer getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return pm.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                return pm.getInstallerPackageName(packageName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrows the same checked exception without wrapping it; the return keyword only
            // satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("deprecation")
    public static final ApplicationInfo getAppInfo(PackageManager pm, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        // From API 33 the int flags must be wrapped in ApplicationInfoFlags; getPackageInfoCompat
        // below makes the same split with PackageInfoFlags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return pm.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags));
        } else {
            return pm.getApplicationInfo(packageName, flags);
        }
    }

    @SuppressWarnings("deprecation")
    public static final PackageInfo getPackageInfoCompat(PackageManager pm, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
        } else {
            return pm.getPackageInfo(packageName, flags);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
