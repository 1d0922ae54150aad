package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/** The heartbeats not yet sent, in preferences: for each user agent, the days (UTC) it was active on. */
public final class HeartbeatStorage {
    private final SharedPreferences preferences;

    public HeartbeatStorage(Context context, String persistenceKey) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    /** Records that agent was active on the day of millis. */
    public synchronized void record(String agent, long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Set<String> days = new HashSet<>(preferences.getStringSet(agent, Collections.emptySet()));
        days.add(format.format(new Date(millis)));
        preferences.edit().putStringSet(agent, days).apply();
    }

    /** Each user agent with its days, in day order. */
    public synchronized ArrayList getEntries() {
        ArrayList entries = new ArrayList();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                ArrayList<String> days = new ArrayList<>((Set<String>) entry.getValue());
                Collections.sort(days);
                entries.add(new HeartbeatEntry(entry.getKey(), days));
            }
        }
        return entries;
    }

    public synchronized void clear() {
        preferences.edit().clear().apply();
    }
}
