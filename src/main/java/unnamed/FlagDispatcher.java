/*
 * Stores one Insets per flag bit and later applies them. Slots for bits 1 and 2 are combined with
 * Insets.max and passed to setOutput, using the pool's builder values for empty slots. Slots for
 * bits 16, 32 and 64 go to hook methods that subclasses may override. Before any assignFlags call,
 * applyFlags does nothing.
 */
package unnamed;

import androidx.core.graphics.Insets;

public abstract class FlagDispatcher {
    public final InsetsCompat pool;
    // one slot per flag bit (1 .. 256); the slots for 16, 32 and 64 have their own callbacks
    public Insets[] handlers;

    public void assignFlags(int flags, Insets fn) {
        Insets[] storedHandlers = this.handlers;
        if (storedHandlers == null) {
            // Nine slots cover bits 1 through 256, and the array is created on the first
            // assignment.
            storedHandlers = new Insets[9];
            this.handlers = storedHandlers;
        }

        // Example: flags 18 (bits 2 and 16) store fn in those two slots; bits above 256 are
        // ignored, a later call overwrites a slot, and a null fn leaves it treated as unset.
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((bit & flags) != 0) {
                storedHandlers[ColorAdaptationData.indexOf(bit)] = fn;
            }
        }

    }

    public final void applyFlags() {
        Insets[] stored = this.handlers;
        if (stored != null) {
            Insets one = stored[ColorAdaptationData.indexOf(1)];
            Insets two = stored[ColorAdaptationData.indexOf(2)];
            InsetsCompat defaults = this.pool;
            if (two == null) {
                two = defaults.builder.valueFor(2); // fall back to the pool's value when unset
            }

            // Insets.max takes the larger value on each side, e.g. (0,10,0,0) and (0,0,0,24) give
            // (0,10,0,24).
            this.setOutput(Insets.max(one == null ? defaults.builder.valueFor(1) : one, two));
            Insets flag16 = stored[ColorAdaptationData.indexOf(16)];
            if (flag16 != null) {
                this.onFlag16(flag16);
            }

            Insets flag32 = stored[ColorAdaptationData.indexOf(32)];
            if (flag32 != null) {
                this.onPrimary(flag32);
            }

            Insets flag64 = stored[ColorAdaptationData.indexOf(64)];
            if (flag64 != null) {
                this.onFlag64(flag64);
            }

        }
    }

    /**
     * The three hooks do nothing by default.
     */
    public void onPrimary(Insets handler) {
    }

    public void onFlag16(Insets handler) {
    }

    public void onFlag64(Insets handler) {
    }

    public abstract InsetsCompat createPool();

    public abstract void setMain(Insets value);

    public abstract void setOutput(Insets value);

    public FlagDispatcher(InsetsCompat pool) {
        this.pool = pool;
    }

    public FlagDispatcher() {
        this(new InsetsCompat());
    }
}
