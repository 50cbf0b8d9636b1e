package app.device;

public class PermissionException extends FingerprintException {
    public PermissionException(PermissionType permissionType) {
        super("Permission not granted: " + permissionType.getPermissionName(), "-1", -1);
    }
}
