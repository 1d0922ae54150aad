/*
 * Wraps an int weight that is checked at construction to lie in 1..1000, and compares, hashes and
 * prints by that number alone, so instances with the same weight are interchangeable as map keys.
 */
package unnamed;

/** A font weight on the 1..1000 scale (400 normal, 500 medium, 700 bold); ordered by weight. */
public class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    /** The weight of text that names none. */
    public static final FontWeight DEFAULT = NORMAL;

    public final int weight;

    public FontWeight(int weight) {
        // Both ends are inclusive: 1 and 1000 pass, while 0 or 1001 throws.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && this.weight == ((FontWeight) other).weight;
    }

    @Override
    public int hashCode() {
        // Returning the weight keeps hashCode consistent with equals.
        return this.weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.weight + ")";
    }
}
