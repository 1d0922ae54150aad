/*
 * Three-valued flag whose size() returns its fixed code: TRUE 0, FALSE 1, NULL 2.
 */
package unnamed;

public enum TriState implements Sized {
    TRUE(0),
    FALSE(1),
    NULL(2);
    
    public final int code;

    private TriState(int code) {
        this.code = code;
    }

    @Override
    public final int size() {
        return this.code;
    }
}
