package unnamed;

public abstract class LifecycleEventSwitch {
    /**
     * Maps each L20 ordinal to a case number from 1 to 7. Unlisted constants keep 0.
     */
    public static final int[] $SwitchMap$unnamed$L20;

    static {
        int[] is = new int[L20.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            is[L20.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[L20.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[L20.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[L20.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[L20.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[L20.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[L20.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$L20 = is;
    }
}
