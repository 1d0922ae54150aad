/*
 * Interface extending HL that declares no members of its own.
 */
package unnamed;

public interface ProcessorSpec extends HL {
}
