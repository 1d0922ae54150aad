package unnamed;

/** Result of a permission check: the self-permission and app-op results and their combination (0 granted). */
public final class PermissionResult {
    public int selfResult;
    public int appOpResult;
    public int comparison;
}
