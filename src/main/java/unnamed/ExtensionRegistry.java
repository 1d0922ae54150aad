package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The extension fields known while parsing, by containing message type and field number. */
public final class ExtensionRegistry {
    private final Set<String> extensions = new HashSet<>();

    public void add(Class<?> containingType, int fieldNumber) {
        extensions.add(containingType.getName() + ':' + fieldNumber);
    }

    public boolean contains(MessageLite2 containingDefaultInstance, int fieldNumber) {
        return extensions.contains(containingDefaultInstance.getClass().getName() + ':' + fieldNumber);
    }
}
