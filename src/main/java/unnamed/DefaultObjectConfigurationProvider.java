/*
 * Builds object detection configurations whose cascade text is read from the resources database by
 * identifier. getTemplate looks up the cascade bytes and turns them into a string. It marks the
 * configuration as found only when that string is non-null and non-empty. getTemplates calls
 * getTemplate for each identifier in turn, and get() is getTemplate on the face cascade name.
 */
package unnamed;

import com.zenratro.resource.AndroidResourcesUtil;
import com.zenratro.resource.database.IBlockingResourcesDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cascade-only detection configurations read from the resources database by cascade name; its own
 * configuration is the face cascade's.
 */
public final class DefaultObjectConfigurationProvider implements ObjectConfigurationProvider {
    /** Name of the face cascade among the resources' cascades. */
    public static final String FACE_CASCADE = "face";

    public final IBlockingResourcesDatabase resourcesDatabase;

    public DefaultObjectConfigurationProvider(IBlockingResourcesDatabase resourcesDatabase) {
        this.resourcesDatabase = resourcesDatabase;
    }

    @Override
    public ObjectConfiguration getTemplate(String identifier) {
        String cascade = AndroidResourcesUtil.bytesToString(resourcesDatabase.getCascadeBytes(identifier));
        // A null or empty cascade both count as not found, and the configuration is still built
        // and returned.
        boolean found = cascade != null && !cascade.isEmpty();
        // found fills two arguments and identifier fills two, so each pair always matches; every
        // other argument is the same constant for every identifier.
        return new ObjectConfiguration(identifier, found, found, cascade, identifier, 5.0, 5.0, 1.5, 1.5, 1.1, 3,
                1.0, 1.0, 1.0, 1.0, null, true, 0.0, 0.0, 0.0, 0.0, 0, 0, 0, 0.0, 0.0, 0.0, 0.0);
    }

    @Override
    public PendingState getTemplates(List identifiers) {
        // LinkedHashMap keeps the identifiers' order; a duplicate identifier is looked up again
        // and replaces the earlier value while keeping its first position.
        Map<Object, ObjectConfiguration> map = new LinkedHashMap<>();
        for (Object identifier : identifiers) {
            // Each item must be a String, or this cast throws ClassCastException.
            map.put(identifier, getTemplate((String) identifier));
        }
        return new PendingState(map);
    }

    @Override
    public ObjectConfiguration get() {
        return getTemplate(FACE_CASCADE);
    }
}
