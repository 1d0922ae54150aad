package unnamed;

import java.util.Arrays;

/** A growable vector: a holds the content, c the size. */
public class GrowableObjectVector<T> {
    public Object[] a = new Object[16];
    public int c;

    /** Appends element at the end. */
    public void c(T element) {
        if (this.c == this.a.length) {
            this.a = Arrays.copyOf(this.a, Math.max(16, this.a.length * 2));
        }
        this.a[this.c++] = element;
    }

    /** True when the vector holds at least one element. */
    public boolean n() {
        return this.c != 0;
    }

    /** True when the vector is empty. */
    public boolean m() {
        return this.c == 0;
    }

    /** Removes and returns the element at index. */
    @SuppressWarnings("unchecked")
    public T p(int index) {
        T removed = (T) this.a[index];
        System.arraycopy(this.a, index + 1, this.a, index, this.c - index - 1);
        this.c--;
        this.a[this.c] = null;
        return removed;
    }

    /** Removes every element. */
    public void j() {
        Arrays.fill(this.a, 0, this.c, null);
        this.c = 0;
    }
}
