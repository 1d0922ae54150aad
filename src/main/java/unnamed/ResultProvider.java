/*
 * Contract for objects that hand out a ProvidedResult through a single getter.
 */
package unnamed;

public interface ResultProvider {
   ProvidedResult getResult();
}
