/*
 * Holds an EXIF rational as a numerator and a denominator and prints it as a fraction.
 */
package unnamed;

/** An EXIF rational number. */
public final class Rational {
    public final long numerator;
    public final long denominator;

    public Rational(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public String toString() {
        // Printed as stored, without reducing: 6 and 8 give "6/8".
        return numerator + "/" + denominator;
    }
}
