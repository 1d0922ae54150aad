package unnamed;

/** One permission name to request. */
public final class PermissionItem {
    public final String permission;

    public PermissionItem(String permission) {
        this.permission = permission;
    }
}
