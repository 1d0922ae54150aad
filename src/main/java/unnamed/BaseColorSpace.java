package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

/**
 * A colour space, done by the platform's ColorSpace: id is its colour model; colours go to and
 * from CIE XYZ.
 */
public class BaseColorSpace {
    public final ColorSpace space;
    public final long id;

    public BaseColorSpace(ColorSpace space) {
        this.space = space;
        this.id = space.getModel().ordinal();
    }

    /** X and Y of the colour in CIE XYZ, packed: X in the high 32 bits, Y in the low. */
    public long computeXY(float r, float g, float b) {
        float[] xyz = space.toXyz(r, g, b);
        return ((long) Float.floatToRawIntBits(xyz[0]) << 32) | (Float.floatToRawIntBits(xyz[1]) & 0xffffffffL);
    }

    /** Z of the colour in CIE XYZ. */
    public float computeZ(float r, float g, float b) {
        return space.toXyz(r, g, b)[2];
    }

    /** The colour of CIE XYZ x, y, z in this space, with alpha a, packed as a colour of target. */
    public long convertFrom(float x, float y, float z, float a, BaseColorSpace target) {
        float[] components = space.fromXyz(x, y, z);
        return Color.pack(components[0], components[1], components[2], a, target.space);
    }
}
