package unnamed;

import kotlin.jvm.functions.Function1;

/** One observer entry: its callback a and the changed items g waiting for it. */
public class ChangeObserverEntry {
    public Function1<Object, Object> a;
    public final Items g = new Items();

    /** A buffer of items; a is the count. */
    public static final class Items {
        public Object[] content = new Object[0];
        public int a;

        public Object get(int index) {
            return this.content[index];
        }

        public void clear() {
            java.util.Arrays.fill(this.content, null);
            this.a = 0;
        }
    }
}
