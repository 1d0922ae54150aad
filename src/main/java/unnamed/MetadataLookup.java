package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Looks up contributed functions, variables and classifiers by Identifier, and gives the name set
 * for each kind.
 */
public interface MetadataLookup {
	Collection getContributedFunctions(Identifier identifier);

	Set getClassifierNames();

	Set getVariableNames();

	Set getFunctionNames();

	ClassifierDescriptor getContributedClassifier(Identifier identifier);

	PropertyDescriptor getContributedVariables(Identifier identifier);
}
