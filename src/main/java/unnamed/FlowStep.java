package unnamed;

/** Stages of the onboarding flow that are reported as they are reached. */
public enum FlowStep {
    VALIDATION
}
