package unnamed;

/** A flag of the flag registry, read by name: null until a value is registered for it. */
public final class FlagValue {
    public final String name;

    public FlagValue(String name) {
        this.name = name;
        FlagRegistry.flags.add(this);
    }

    /** The value registered under this flag's name. */
    public Object value() {
        return FlagRegistry.INSTANCE.values.get(name);
    }
}
