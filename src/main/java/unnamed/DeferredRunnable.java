package unnamed;

/**
 * A step of the onboarding controller run later on the main looper; kind picks the step. Kind 26: once
 * the first document upload is done, asks the backend which document the generic capture ("XX") is.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final OnboardingController controller;

    public DeferredRunnable(int kind, OnboardingController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 26:
                Logger2.info(OnboardingController.tag, "Requesting the classified document id in state: " + State.description(OnboardingController.state));
                CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new DocumentIdCoroutine(2, null), 3);
                return;
            default:
                return;
        }
    }
}
