/*
 * Checks a permission for this app's own process and user id; it is true only when the result is
 * PERMISSION_GRANTED.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public abstract class PermissionChecker {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
