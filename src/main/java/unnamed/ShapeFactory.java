package unnamed;

/** A shape model that makes the content drawing it in a layer. */
public interface ShapeFactory {
    ShapeListener create(ActionTarget actionTarget, ShapeComposition composition, Scope2 scope);
}
