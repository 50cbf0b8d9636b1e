/*
 * Maps each permission a provider may need to its Android permission name; validate reads the name
 * through getPermissionName for each permission tag a provider has.
 */
package app.device;

import android.Manifest;

/**
 * The permissions providers need.
 */
public enum PermissionType {
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    /**
     * Written as a literal string; the other four use Manifest constants.
     */
    DETECT_SCREEN_CAPTURE("android.permission.DETECT_SCREEN_CAPTURE");

    private final String permissionName;

    PermissionType(String permissionName) {
        this.permissionName = permissionName;
    }

    public String getPermissionName() {
        return permissionName;
    }
}
