package unnamed;

/**
 * Settings of the onboarding flow: which steps run (NFC chip, back side, live/smart selfie, liveness,
 * video challenge, fallback) and the Firebase settings handed to the capture SDKs as "YES"/"NO" and ids.
 */
public class Flags {
    public static boolean nfcEnabled = true;
    public static boolean reverseCapture = true;
    public static boolean selfieEnabled = true;
    public static boolean liveSelfie = true;
    public static boolean liveDetection = true;
    public static boolean videoChallengeEnabled = true;
    public static boolean fallbackEnabled = true;
    public static String smartSelfie = "NO";
    public static String firebaseEnabled = "NO";
    public static String applicationId = "";
    public static String projectId = "";
    public static String storageBucket = "";
}
