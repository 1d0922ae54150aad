package unnamed;

/** App information part of ProtoMessage. */
public final class AppInfo {
}
