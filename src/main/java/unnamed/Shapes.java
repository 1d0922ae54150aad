/*
 * Named outline shapes with one shared RECTANGLE instance; toString returns the name given at
 * construction.
 */
package unnamed;

/**
 * Outline shapes for backgrounds.
 */
public final class Shapes {
    public static final Shapes RECTANGLE = new Shapes("Rectangle");

    public final String name;

    public Shapes(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
