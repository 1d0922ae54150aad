package unnamed;

/** Flags of the feature-rollout support of the measurement service. */
public final class TB1 {
    public final boolean removeRolloutsWithoutRemoteConfig;

    public TB1(boolean removeRolloutsWithoutRemoteConfig) {
        this.removeRolloutsWithoutRemoteConfig = removeRolloutsWithoutRemoteConfig;
    }
}
