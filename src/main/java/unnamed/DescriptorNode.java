/*
 * Declares no members and only makes this a subtype of TypedDescriptor.
 */
package unnamed;

public interface DescriptorNode extends TypedDescriptor {}
