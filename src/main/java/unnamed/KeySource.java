package unnamed;

/** A source of raw access-key bytes. */
public interface KeySource {
    byte[] getKey();
}
