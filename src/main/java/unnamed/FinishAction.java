package unnamed;

/** An event that ends the customised-onboarding screen (ProcessManager.events). */
public interface FinishAction {
}
