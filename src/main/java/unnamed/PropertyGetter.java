package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** The getter of a reflected property. */
public abstract class PropertyGetter {
    public abstract ReflectedProperty getOwner();

    /**
     * The property's value: the JVM getter its signature names, called on the bound receiver (none for
     * a static one), or else the field of the property's name.
     */
    public Object resolve() {
        ReflectedProperty property = getOwner();
        Class owner = property.container.getJClass();
        try {
            int paren = property.signature == null ? -1 : property.signature.indexOf('(');
            if (paren > 0) {
                Method getter = owner.getDeclaredMethod(property.signature.substring(0, paren));
                getter.setAccessible(true);
                return getter.invoke(Modifier.isStatic(getter.getModifiers()) ? null : property.boundReceiver);
            }
            Field field = owner.getDeclaredField(property.name);
            field.setAccessible(true);
            return field.get(Modifier.isStatic(field.getModifiers()) ? null : property.boundReceiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read property " + property.name, e);
        }
    }
}
