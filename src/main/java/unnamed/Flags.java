package unnamed;

/** Switches of the onboarding flow (which steps run and the capture SDK options they pass); set by the chosen onboarding type. */
public final class Flags {
    /** Read the document chip over NFC after the document capture. */
    public static boolean nfcEnabled;
    /** Continue with the selfie when no NFC step follows the document. */
    public static boolean fallbackEnabled;
    /** Request a liveness challenge before the selfie. */
    public static boolean liveDetection;
    /** Take the selfie as a live photo. */
    public static boolean liveSelfie;
    /** Record the video selfie after the photo selfie. */
    public static boolean reverseCapture;
    /** Upload the challenge video instead of the plain selfie. */
    public static boolean videoChallengeEnabled;
    /** Run the selfie step. */
    public static boolean selfieEnabled;
    /** Read the NFC result fields into the summary. */
    public static boolean enabled;
    /** "YES" or "NO": smart selfie option of the selfie SDK. */
    public static String smartSelfie = "NO";
    /** "YES" or "NO": Firebase reporting option of the capture SDKs. */
    public static String firebaseEnabled = "NO";
    /** Firebase application id passed to the capture SDKs. */
    public static String applicationId = "";
    /** Firebase project id passed to the capture SDKs. */
    public static String projectId = "";
    /** Firebase storage bucket passed to the capture SDKs. */
    public static String storageBucket = "";

    private Flags() {
    }
}
