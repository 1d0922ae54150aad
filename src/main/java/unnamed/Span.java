/*
 * Plain mutable record of offset, limit, count and a completion flag, with no logic of its own.
 */
package unnamed;

public final class Span {
    public int offset;
    public int limit;
    public int count;
    public boolean complete;
}
