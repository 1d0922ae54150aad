/*
 * Shared predicate over a TreeNode: returns true only when NodeChecks.isAttached holds and
 * NodeSearch.findAncestor finds a match for a NodePredicate built from 6 and the node.
 */
package unnamed;

public final class ValidSequenceCheck extends BaseLambda implements UnaryFunction {
    public static final ValidSequenceCheck INSTANCE;

    static {
        ValidSequenceCheck validSequenceCheck = new ValidSequenceCheck(1);
        INSTANCE = validSequenceCheck;
    }

    public ValidSequenceCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        TreeNode sequence = (TreeNode) obj;
        return NodeChecks.isAttached(sequence) && NodeSearch.findAncestor(sequence, new NodePredicate(6, sequence)) != null;
    }
}
