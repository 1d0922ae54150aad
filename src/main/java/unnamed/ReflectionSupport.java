package unnamed;

/** Reflection helper for record types; used only where a constructor could not be accessed. */
public class ReflectionSupport {
}
