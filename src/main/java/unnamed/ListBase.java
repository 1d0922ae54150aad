package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A constant array value: its elements and the function that computes its type from a module. */
public class ListBase {
    public final List value;
    public final Function1 computeType;

    public ListBase(List value, Function1 computeType) {
        this.value = value;
        this.computeType = computeType;
    }
}
