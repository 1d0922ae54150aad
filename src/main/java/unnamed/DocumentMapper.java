/*
 * Single-method contract that maps a uF0 source to a Resolver.
 */
package unnamed;

public interface DocumentMapper {
  Resolver map(uF0 source);
}
