package unnamed;

/** A special effect (animation/transition) of a fragment operation; completing it runs its completion action once. */
public final class TransitionEffectInfo {
    public final Runnable onComplete;
    public boolean completed;

    public TransitionEffectInfo(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void completeEffect() {
        if (this.completed) {
            return;
        }
        this.completed = true;
        if (this.onComplete != null) {
            this.onComplete.run();
        }
    }
}
