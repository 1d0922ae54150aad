package unnamed;

/** The stats of one face detection: outcome, whether it was the first since the start, face counts, settings. */
public final class DetectionStats {
    public ErrorCode errorCode;
    public boolean firstRun;
    public int secondaryFaceCount;
    public int primaryFaceCount;
    public String settingsInfo;
}
