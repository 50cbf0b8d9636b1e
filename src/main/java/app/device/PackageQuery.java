package app.device;

import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class PackageQuery {

    public static List getServices(PackageManager packageManager, String pkg) throws PackageManager.NameNotFoundException {
        ServiceInfo[] services = packageManager.getPackageInfo(pkg, PackageManager.GET_SERVICES).services;
        return services == null ? Collections.emptyList() : Arrays.asList(services);
    }

    public static List getRequestedPermissions(PackageManager packageManager, String pkg) throws PackageManager.NameNotFoundException {
        String[] permissions = packageManager.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions;
        return permissions == null ? Collections.emptyList() : Arrays.asList(permissions);
    }
}
