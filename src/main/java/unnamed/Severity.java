/*
 * Three severities whose size() returns their level: WARNING 0, ERROR 1 and HIDDEN 2.
 */
package unnamed;

public enum Severity implements Sized {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);

    public final int level;

    Severity(int level) {
        this.level = level;
    }

    @Override
    public final int size() {
        return level;
    }
}
