package app.device;

import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

public abstract class PackageQuery {

    public static List getServices(PackageManager packageManager, String pkg) throws PackageManager.NameNotFoundException {
        return Arrays.asList(packageManager.getPackageInfo(pkg, PackageManager.GET_SERVICES).services);
    }

    public static List getRequestedPermissions(PackageManager packageManager, String pkg) throws PackageManager.NameNotFoundException {
        return Arrays.asList(packageManager.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions);
    }
}
