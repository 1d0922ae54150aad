package unnamed;

/** How the customise-onboarding step finishes (FinishCustomOptions). */
public interface FinishAction {
}
