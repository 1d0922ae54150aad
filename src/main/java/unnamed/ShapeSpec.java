/*
 * Describes a shape in one of two forms, chosen by the constructor: kind 0 from Dimensions,
 * Vector3 data and a position, and kind 1 from two points and Bounds. create builds a
 * RectangleShape for kind 0 and an OtherShape for any other kind, passing this spec along; the
 * renderer argument is not used.
 */
package unnamed;

public final class ShapeSpec implements ShapeFactory {
    public final int kind;
    public final boolean enabled;
    public final Object data;
    public final String name;
    public final Dimensions size;
    public final Point2 position;

    public ShapeSpec(String name, Dimensions size, Vector3 data, Point2 position, boolean enabled) {
        this.kind = 0;
        this.name = name;
        this.size = size;
        this.data = data;
        this.position = position;
        this.enabled = enabled;
    }

    public ShapeSpec(String name, Point2 position, Point2 size, Bounds data, boolean enabled) {
        this.kind = 1;
        this.name = name;
        this.position = position;
        this.size = size;
        this.data = data;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        // Only kind 0 has custom text; kind 1 falls back to Object's toString.
        switch (this.kind) {
            case 0:
                return "RectangleShape{position=" + this.size + ", size=" + (Dimensions) this.data + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final ShapeListener create(ActionTarget actionTarget, ShapeComposition renderer, Scope2 scope) {
        switch (this.kind) {
            case 0:
                return new RectangleShape(actionTarget, scope, this);
            default:
                return new OtherShape(actionTarget, scope, this);
        }
    }
}
