package unnamed;

/** States of the document capture screen, from measuring the frame rate through searching and analysing each side to the saved frame. */
public enum CaptureState {
    CALCULATING_FPS,
    CALCULATING_AWAITING,
    AWAIT_DOCUMENT,
    SEARCHING_OBVERSE_WITHOUT_FLASH,
    ANALYZING_OBVERSE_WITHOUT_FLASH,
    ANALYZING_OBVERSE_WITH_FLASH,
    SEARCHING_REVERSE_WITHOUT_FLASH,
    ANALYZING_REVERSE_WITHOUT_FLASH,
    SEARCHING_PASSPORT_WITHOUT_FLASH,
    SAVING_FRAME_WITH_FLASH,
    FRAME_SAVED
}
