package unnamed;

import com.talbetro.vdphotoselfiecapture.api.model.Action;
import com.talbetro.vdphotoselfiecapture.api.model.Token;

import java.util.Locale;

/** Writes a selfie challenge token as WebVTT: one cue per challenge action, from its start to its end time in the video. */
public final class TokenSerializer {
    private TokenSerializer() {
    }

    public static String toWebVtt(Token token) {
        Action[] actions = token.getChallenge().getActions();
        if (actions == null || actions.length == 0) {
            return "";
        }
        StringBuilder vtt = new StringBuilder("WEBVTT\n\n");
        for (int i = 0; i < actions.length; i++) {
            Action action = actions[i];
            vtt.append(i + 1).append('\n');
            vtt.append(formatTime(action.getWebVTTStartTime())).append(" --> ").append(formatTime(action.getWebVTTEndTime())).append('\n');
            vtt.append(action.getName()).append("\n\n");
        }
        return vtt.toString();
    }

    /** Milliseconds as hh:mm:ss.mmm. */
    private static String formatTime(long millis) {
        long hours = millis / 3600000L;
        long minutes = (millis / 60000L) % 60L;
        long seconds = (millis / 1000L) % 60L;
        long rest = millis % 1000L;
        return String.format(Locale.ROOT, "%02d:%02d:%02d.%03d", hours, minutes, seconds, rest);
    }
}
