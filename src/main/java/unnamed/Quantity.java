/*
 * Numeric value with a unit, supporting addition and scaling by a function.
 */
package unnamed;

public interface Quantity {
    long longValue();

    float floatValue();

    Dimension getUnit();

    Quantity plus(Quantity q);

    Quantity scaleBy(ScaleFunction function);
}
