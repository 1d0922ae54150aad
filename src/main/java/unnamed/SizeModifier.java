package unnamed;

/**
 * Modifier that bounds the height between minHeight and maxHeight (dp).
 */
public final class SizeModifier extends Transform {
    public final float minHeight;
    public final float maxHeight;

    public SizeModifier(float minHeight, float maxHeight) {
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }
}
