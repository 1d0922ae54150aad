package unnamed;

/** Success listener for a frame whose result needs no follow-up (the challenge set-up step waits for the next frame). */
public final class NoOpCallback implements Runnable {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Nothing follows a successful set-up frame; the next preview frame continues the flow.
    }
}
