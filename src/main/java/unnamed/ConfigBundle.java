package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Common configuration of the capture SDKs: String properties by key, each declared with a type
 * and a default in initialize, overridden by the integrator's map (load(Map)) and carried to the
 * SDK screens in their intent (store / load(Intent)). Keys are case-insensitive.
 */
public abstract class ConfigBundle {

    private static final String TAG = "ConfigBundle";
    private static final String EXTRA_PROPERTIES = "com.zenratro.configuration.properties";

    private enum PropertyType { BOOLEAN, COLOR, FLOAT, INTEGER, STRING, DISPLAY_ORIENTATION }

    /** Keys the integrator cannot override through load(Map) and that getKeys does not list. */
    protected List<String> protectedProperties = new ArrayList<>();

    private final Map<String, String> properties = new LinkedHashMap<>();
    private final Map<String, PropertyType> types = new HashMap<>();

    public ConfigBundle(Resources resources) {
        initialize(resources);
    }

    /** Declares every property of the SDK with its default. */
    public abstract void initialize(Resources resources);

    public final void setDefaultBooleanProperty(String key, String value) {
        setDefault(key, value, PropertyType.BOOLEAN);
    }

    public final void setDefaultColorProperty(String key, String value) {
        setDefault(key, value, PropertyType.COLOR);
    }

    public final void setDefaultFloatProperty(String key, String value) {
        setDefault(key, value, PropertyType.FLOAT);
    }

    public final void setDefaultIntegerProperty(String key, String value) {
        setDefault(key, value, PropertyType.INTEGER);
    }

    public final void setDefaultStringProperty(String key, String value) {
        setDefault(key, value, PropertyType.STRING);
    }

    public final void setDefaultDisplayOrientationProperty(String key, String value) {
        setDefault(key, value, PropertyType.DISPLAY_ORIENTATION);
    }

    private void setDefault(String key, String value, PropertyType type) {
        String name = normalize(key);
        types.put(name, type);
        properties.put(name, value);
    }

    /**
     * Overrides properties with the integrator's values. A protected key, or a value that does not
     * fit its declared type, is logged and skipped, so the default stays. Undeclared keys are kept
     * as strings.
     */
    public final void load(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String name = normalize(entry.getKey());
            String value = entry.getValue();
            if (containsIgnoreCase(protectedProperties, name)) {
                Log.w(TAG, "Property \"" + name + "\" is protected and keeps its default.");
                continue;
            }
            if (value == null) {
                Log.w(TAG, "Property \"" + name + "\" has no value and keeps its default.");
                continue;
            }
            try {
                check(name, value);
                properties.put(name, value);
            } catch (ConfigurationValueException e) {
                Log.w(TAG, e.getMessage() + " The default is kept.");
            }
        }
    }

    /** Takes every property stored in the intent by store. */
    @SuppressWarnings("unchecked")
    public final void load(Intent intent) {
        Serializable stored = intent.getSerializableExtra(EXTRA_PROPERTIES);
        if (stored instanceof Map) {
            properties.putAll((Map<String, String>) stored);
        }
    }

    /** Puts every property into the intent, for load(Intent) on the screen it starts. */
    public final void store(Intent intent) {
        intent.putExtra(EXTRA_PROPERTIES, new HashMap<>(properties));
    }

    /** Keys the integrator can set: the declared ones, protected keys left out. */
    public final ArrayList<String> getKeys() {
        ArrayList<String> keys = new ArrayList<>();
        for (String name : types.keySet()) {
            if (!containsIgnoreCase(protectedProperties, name)) {
                keys.add(name);
            }
        }
        Collections.sort(keys);
        return keys;
    }

    public final String getString(String key) {
        String name = normalize(key);
        String value = properties.get(name);
        if (value == null) {
            throw new ConfigException2(name);
        }
        return value;
    }

    /** YES or NO, in any case. */
    public final boolean getBoolean(String key) {
        String value = getString(key);
        return parseBoolean(normalize(key), value);
    }

    /** A colour as Color.parseColor reads it: #RRGGBB, #AARRGGBB or a colour name. */
    public final int getColor(String key) {
        return parseColor(getString(key));
    }

    public final int getInteger(String key) {
        String value = getString(key);
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ConfigFormatException(normalize(key), value, e);
        }
    }

    public final long getLong(String key) {
        String value = getString(key);
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new ConfigFormatException(normalize(key), value, e);
        }
    }

    public final float getFloat(String key) {
        String value = getString(key);
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            throw new ConfigFormatException(normalize(key), value, e);
        }
    }

    /** PORTRAIT or LANDSCAPE, in any case. */
    public final ScreenOrientation getDisplayOrientation(String key) {
        String value = getString(key);
        return parseOrientation(normalize(key), value);
    }

    /** Throws when the value does not fit the declared type of the key. */
    private void check(String name, String value) {
        PropertyType type = types.get(name);
        if (type == null) {
            return;
        }
        switch (type) {
            case BOOLEAN:
                parseBoolean(name, value);
                break;
            case COLOR:
                parseColor(value);
                break;
            case FLOAT:
                try {
                    Float.parseFloat(value.trim());
                } catch (NumberFormatException e) {
                    throw new ConfigFormatException(name, value, e);
                }
                break;
            case INTEGER:
                try {
                    Integer.parseInt(value.trim());
                } catch (NumberFormatException e) {
                    throw new ConfigFormatException(name, value, e);
                }
                break;
            case DISPLAY_ORIENTATION:
                parseOrientation(name, value);
                break;
            default:
                break;
        }
    }

    private static boolean parseBoolean(String name, String value) {
        if (value.trim().equalsIgnoreCase("YES")) {
            return true;
        }
        if (value.trim().equalsIgnoreCase("NO")) {
            return false;
        }
        throw new ConfigTypeException(name, value, "boolean (YES or NO)");
    }

    private static int parseColor(String value) {
        try {
            return Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            throw new InvalidColorException(value);
        }
    }

    private static ScreenOrientation parseOrientation(String name, String value) {
        for (ScreenOrientation orientation : ScreenOrientation.values()) {
            if (orientation.name().equalsIgnoreCase(value.trim())) {
                return orientation;
            }
        }
        throw new ConfigTypeException(name, value, "orientation (PORTRAIT or LANDSCAPE)");
    }

    private static String normalize(String key) {
        return key.toLowerCase(Locale.ROOT);
    }

    private static boolean containsIgnoreCase(List<String> keys, String name) {
        for (String key : keys) {
            if (key.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
