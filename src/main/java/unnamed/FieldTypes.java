package unnamed;

/** Enum verifier of ModelEventMessage's event-type field (known values 0 to 3). */
public final class FieldTypes {
    public static final EnumVerifier verifier = type -> type >= 0 && type <= 3;
}
