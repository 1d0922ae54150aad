package unnamed;

/** Zone a span lies in; declares no members of its own. */
public class Zone {
    /** The configuration zones share. */
    public static final ZoneConfig SHARED = new ZoneConfig();

    /** The last update this zone took. */
    public ZoneUpdate current;

    public void update(ZoneUpdate update) {
        this.current = update;
    }
}
