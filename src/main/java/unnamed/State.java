package unnamed;

/** Names of the onboarding flow states kept in OnboardingController.state. */
public final class State {
    private State() {
    }

    /** The state number with its meaning, for log lines. */
    public static String description(int state) {
        String name;
        switch (state) {
            case 1: name = "document capture"; break;
            case 2: name = "document captured"; break;
            case 3: name = "chip reading"; break;
            case 4: name = "chip read"; break;
            case 5: name = "waiting for selfie"; break;
            case 6: name = "uploading selfie"; break;
            case 7: name = "video capture"; break;
            case 8: name = "uploading video selfie"; break;
            case 9: name = "finished without chip"; break;
            default: name = "unknown"; break;
        }
        return state + " (" + name + ")";
    }
}
