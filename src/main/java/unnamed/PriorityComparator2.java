/*
 * Orders declarations by kind priority, highest first, then by name; enum entries are never
 * compared by name, so a stable sort keeps them in their given order.
 */
package unnamed;

import java.util.Comparator;

public final class PriorityComparator2 implements Comparator {

    public static final PriorityComparator2 INSTANCE = new PriorityComparator2();

    @Override
    public final int compare(Object leftObj, Object rightObj) {
        final Expression left = (Expression) leftObj;
        final Expression right = (Expression) rightObj;
        // Subtracting left from right sorts in descending order: an enum entry (8) against a type
        // alias (1) gives 1 - 8 = -7, so the entry comes first; priorities stay within 0..8, so
        // the subtraction cannot overflow.
        int rCmp = priorityOf(right) - priorityOf(left);
        if (rCmp == 0 && !DeclarationChecks.isEnumEntry(left) && !DeclarationChecks.isEnumEntry(right)) {
            rCmp = left.getName().toString().compareTo(right.getName().toString());
        }
        return rCmp;
    }

    public static int priorityOf(final Expression object) {
        if (DeclarationChecks.isEnumEntry(object)) {
            return 8;
        } else if (object instanceof ConstructorDeclaration) {
            return 7;
        } else if (object instanceof PropertyDecl) {
            // A declaration with a receiver ranks one below the same kind without one, so
            // receiver-less properties and functions come first.
            return ((PropertyDecl) object).getReceiverParameter() != null ? 5 : 6;
        } else if (object instanceof FunctionDecl) {
            return ((FunctionDecl) object).getReceiverParameter() != null ? 3 : 4;
        } else if (object instanceof ContainerDescriptor) {
            return 2;
        } else if (object instanceof TypeAliasDescriptor) {
            return 1;
        } else {
            return 0;
        }
    }
}
