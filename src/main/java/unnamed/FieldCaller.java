package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/** A reflective caller that reads a field; it needs the declaring class's instance when requiresInstance. */
public abstract class FieldCaller extends ExecutableMember {
    public FieldCaller(Field field, boolean requiresInstance) {
        super(field, field.getGenericType(), requiresInstance ? field.getDeclaringClass() : null, new Type[0]);
    }
}
