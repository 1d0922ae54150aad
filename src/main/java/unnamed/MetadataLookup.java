package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Lookups keyed by Identifier. The three set methods list what can be found.
 */
public interface MetadataLookup {
	Collection findAll(Identifier identifier);

	Set classNames();

	Set fieldNames();

	Set identifiers();

	ClassMetadata findClass(Identifier identifier);

	FieldMetadata findField(Identifier identifier);
}
