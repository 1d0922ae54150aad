/*
 * Declares float getters, float predicates, a SegmentList accessor and an emptiness check.
 */
package unnamed;

public interface dd {
    float b();

    boolean d(float value);

    float e();

    SegmentList f();

    boolean h(float value);

    boolean isEmpty();
}
