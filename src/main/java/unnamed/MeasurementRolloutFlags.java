package unnamed;

/** Flags of the feature-rollout support of the measurement service. */
public final class MeasurementRolloutFlags {
    public final boolean removeRolloutsWithoutRemoteConfig;

    public MeasurementRolloutFlags(boolean removeRolloutsWithoutRemoteConfig) {
        this.removeRolloutsWithoutRemoteConfig = removeRolloutsWithoutRemoteConfig;
    }
}
