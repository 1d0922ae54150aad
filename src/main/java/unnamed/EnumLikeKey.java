/*
 * Provides nine fixed KeyBase constants created once at class initialization; they carry no fields
 * of their own, so code tells them apart by reference identity, as with enum constants.
 */
package unnamed;

public final class EnumLikeKey extends KeyBase {
    public static final EnumLikeKey KIND_A = new EnumLikeKey();
    public static final EnumLikeKey KIND_B = new EnumLikeKey();
    public static final EnumLikeKey KIND_C = new EnumLikeKey();
    public static final EnumLikeKey KIND_D = new EnumLikeKey();
    public static final EnumLikeKey KIND_E = new EnumLikeKey();
    public static final EnumLikeKey KIND_F = new EnumLikeKey();
    public static final EnumLikeKey KIND_G = new EnumLikeKey();
    public static final EnumLikeKey KIND_H = new EnumLikeKey();
    public static final EnumLikeKey KIND_I = new EnumLikeKey();
}
