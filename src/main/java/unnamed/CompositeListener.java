/*
 * Combines the EventSource and BinaryFunction contracts into one interface, adding no members.
 */
package unnamed;

public interface CompositeListener extends EventSource, BinaryFunction {

}
