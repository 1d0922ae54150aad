package unnamed;

import java.util.List;

/** The days a user agent was active on. */
public final class HeartbeatEntry {
    public final String agent;
    public final List dates;

    public HeartbeatEntry(String agent, List dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
