/*
 * Abstract counter whose static increment reads the current count and stores that count plus one.
 */
package unnamed;

public abstract class Counter {
    public abstract int getCount();

    public abstract Object getValue();

    public abstract void setValue(int i);

    public static void increment(Counter counter) {
        counter.setValue(counter.getCount() + 1);
    }
}
