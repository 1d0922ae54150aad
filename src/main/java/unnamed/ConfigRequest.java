package unnamed;

/** A LocaleRequest that also carries the logger's flag (BackgroundTask kinds 4, 5, 6). */
public final class ConfigRequest extends LocaleRequest {
    public Integer flags;
}
