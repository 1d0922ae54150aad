package unnamed;

import java.util.HashMap;

/** A view model that keeps objects tied to its life under string keys. */
public class TaggedViewModel {
    private final HashMap<String, Object> tags = new HashMap<>();

    public Object getTag(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }
}
