/*
 * Declares a span's start, merging, shifting, scaling, zone and validity operations.
 */
package unnamed;

public interface Span2 {

    long getStart();

    Interval merge(Span2 after, boolean abutting);

    long shift(long occurrences);

    long scale(long mult);

    Zone getZone();

    boolean isValid();

}
