package unnamed;

/**
 * A declaration that is a member of a class or package (a callable member, with its containing declaration).
 */
public interface Positioned extends DeclarationNode {
}
