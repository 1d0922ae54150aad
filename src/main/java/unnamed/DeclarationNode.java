package unnamed;

/**
 * A declaration that sits inside another one (its containing declaration; null at the top).
 */
public interface DeclarationNode extends Expression {
    Expression getContainingDeclaration();
}
