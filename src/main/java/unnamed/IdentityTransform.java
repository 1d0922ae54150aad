package unnamed;

/** The transform of a colour space to itself: colours come out as they went in. */
public final class IdentityTransform extends ColorSpaceTransform {
    public IdentityTransform(BaseColorSpace sourceSpace, BaseColorSpace targetSpace, int renderIntent) {
        super(sourceSpace, targetSpace, renderIntent);
    }

    @Override
    public long transform(float r, float g, float b, float a) {
        return android.graphics.Color.pack(r, g, b, a, sourceSpace.space);
    }
}
