package unnamed;

/** Origins, event names and parameter keys that the analytics connector does not accept. */
public final class EventFilters {
    public static final ImmutableArrayList excludedOrigins =
            new ImmutableArrayList(3, new Object[]{"auto", "app", "am"});
    public static final ImmutableArrayList excludedEvents =
            new ImmutableArrayList(7, new Object[]{"_e", "_f", "_iap", "_s", "_au", "_ui", "_cd"});
    public static final ImmutableArrayList excludedParams =
            new ImmutableArrayList(2, new Object[]{"_r", "_dbg"});

    private EventFilters() {
    }
}
