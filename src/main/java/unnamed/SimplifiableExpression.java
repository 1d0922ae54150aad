package unnamed;

/** An expression node that can give its simplified form. */
public interface SimplifiableExpression {
    /** The simplified form of this expression. */
    Object p_2();
}
