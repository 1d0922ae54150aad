package unnamed;

/** Told each time a sequence detector's state advances to a new result (written from FrameResultHandler's DetectorState.advance). */
public interface DetectionListener {
    /** The state still holds the flags of the last result (limitReached, stable). */
    void onAdvance(DetectorState state);
}
