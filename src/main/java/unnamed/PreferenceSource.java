package unnamed;

/** Where a SharedPreferenceValue's preferences come from. */
public interface PreferenceSource {
}
