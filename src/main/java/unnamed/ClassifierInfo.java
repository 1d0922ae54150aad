package unnamed;

import java.util.Collection;

/** The constructor part of a type: its classifier and its direct supertypes. */
public interface ClassifierInfo {
    Collection getSupertypes();

    TypeClassifier getClassifier();
}
