package unnamed;

/**
 * States of the document capture screen, from measuring the frame rate through searching and
 * analysing each side to the saved frame, with what each state means for the side, the detection
 * that runs, the flash and the help text.
 */
public enum CaptureState {
    //                                 searching obverse reverse detecting seqDetect flashActive flashSupported helpText
    CALCULATING_FPS(false, false, false, true, false, false, false, false),
    CALCULATING_AWAITING(false, false, false, false, false, false, false, false),
    AWAIT_DOCUMENT(false, false, false, true, false, false, false, false),
    SEARCHING_OBVERSE_WITHOUT_FLASH(true, true, false, true, true, false, false, true),
    ANALYZING_OBVERSE_WITHOUT_FLASH(false, true, false, true, true, false, false, false),
    ANALYZING_OBVERSE_WITH_FLASH(false, true, false, true, true, true, true, false),
    SEARCHING_REVERSE_WITHOUT_FLASH(true, false, true, true, true, false, false, true),
    ANALYZING_REVERSE_WITHOUT_FLASH(false, false, true, true, true, false, false, false),
    SEARCHING_PASSPORT_WITHOUT_FLASH(true, true, false, true, true, false, false, true),
    SAVING_FRAME_WITH_FLASH(false, false, false, false, false, true, true, false),
    FRAME_SAVED(false, false, false, false, false, false, false, false);

    /** A document side is being searched for. */
    public final boolean isSearching;
    /** The state concerns the obverse (or the passport page). */
    public final boolean isObverse;
    /** The state concerns the reverse. */
    public final boolean isReverse;
    /** Frames go to the detection (document awaited, frame rate, or a side searched or analysed). */
    public final boolean detecting;
    /** Frames go to the sequence analysis of a side (obverse, passport or reverse). */
    public final boolean sequenceDetecting;
    /** The flash is on in this state. */
    public final boolean flashActive;
    /** Flash checks (flash spot, exposure) apply to the frames of this state. */
    public final boolean flashSupported;
    /** The help text may be shown in this state. */
    public final boolean showsHelpText;

    CaptureState(boolean isSearching, boolean isObverse, boolean isReverse, boolean detecting, boolean sequenceDetecting,
                 boolean flashActive, boolean flashSupported, boolean showsHelpText) {
        this.isSearching = isSearching;
        this.isObverse = isObverse;
        this.isReverse = isReverse;
        this.detecting = detecting;
        this.sequenceDetecting = sequenceDetecting;
        this.flashActive = flashActive;
        this.flashSupported = flashSupported;
        this.showsHelpText = showsHelpText;
    }
}
