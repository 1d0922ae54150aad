package unnamed;

import kotlin.jvm.functions.Function0;

/** One scroll axis of a semantics node: its current and its largest scroll value, read when asked. */
public final class ScrollAxisRange {
    public final Function0 value;
    public final Function0 maxValue;

    public ScrollAxisRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
