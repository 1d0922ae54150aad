package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** The members (functions, properties, classifiers) reachable through a type or package. */
public interface MemberScope {
    /** The classifier named name, or null. */
    ClassifierDescriptor getContributedClassifier(Identifier name, LookupLocation location);

    /** The properties named name. */
    Collection getContributedVariables(Identifier name, LookupLocation location);

    /** The declarations of the kinds kindFilter lets through whose names nameFilter accepts. */
    Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter);

    /** The functions named name. */
    Collection getContributedFunctions(Identifier name, LookupLocation location);

    Set getFunctionNames();

    Set getVariableNames();

    /** The classifier names, or null when they are not known. */
    Set getClassifierNames();
}
