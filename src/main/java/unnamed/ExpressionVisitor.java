package unnamed;

/**
 * Visitor passed to Expression.transform; each declaration kind hands itself to it with the data.
 */
public interface ExpressionVisitor {
}
