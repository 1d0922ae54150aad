/*
 * Static table that turns a Lifecycle.Event into a small case number for switch statements. It is
 * filled once, when the class loads.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitch {
    /**
     * Maps each Lifecycle.Event ordinal to a case number from 1 to 7. Unlisted constants keep 0.
     */
    public static final int[] $SwitchMap$unnamed$L20;

    static {
        // The array is sized to the runtime's constant count, so any ordinal indexes it in range.
        // Each store sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class loading. The case numbers follow the order of these stores, not
        // enum order, so ON_PAUSE gets 5 and ON_RESUME gets 6.
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$L20 = is;
    }
}
