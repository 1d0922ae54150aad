package unnamed;

import android.os.Bundle;

import java.util.EnumMap;

/** Consent per storage type: granted, denied, or not set (which does not deny). */
public final class ConsentSettings {
    private final EnumMap<ConsentType, Boolean> granted = new EnumMap<>(ConsentType.class);

    public boolean isGranted(ConsentType type) {
        return !Boolean.FALSE.equals(granted.get(type));
    }

    /** The consent a bundle gives: "granted" or "denied" under each type's key. */
    public static ConsentSettings fromBundle(Bundle bundle) {
        ConsentSettings settings = new ConsentSettings();
        if (bundle != null) {
            for (ConsentType type : ConsentType.values()) {
                String value = bundle.getString(type.key);
                if ("granted".equals(value)) {
                    settings.granted.put(type, true);
                } else if ("denied".equals(value)) {
                    settings.granted.put(type, false);
                }
            }
        }
        return settings;
    }
}
