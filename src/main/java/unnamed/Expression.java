/*
 * Named expression node that can be copied, simplified, or transformed by a visitor with extra
 * data.
 */
package unnamed;

public interface Expression extends Annotatable {

    Object transform(ExpressionVisitor visitor, Object data);

    Identifier getName();

    Expression copy();

    Expression simplify();
}
