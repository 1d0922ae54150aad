/*
 * Builds a kotlin.Deprecated annotation value by first making a nested kotlin.ReplaceWith
 * annotation and then putting it among the Deprecated arguments with the message and level.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds built-in annotations. */
public final class DeprecatedAnnotationFactory {
    private DeprecatedAnnotationFactory() {
    }

    /**
     * A kotlin.Deprecated annotation with the message, a kotlin.ReplaceWith of replaceWith (no imports)
     * and the level's name.
     */
    public static BuiltInAnnotation a(KotlinBuiltIns builtIns, String message, String replaceWith, String level, boolean forcePropagationDeprecationToOverrides) {
        // LinkedHashMap keeps the arguments in the order they are put here.
        Map replaceWithArguments = new LinkedHashMap();
        replaceWithArguments.put("expression", replaceWith);
        replaceWithArguments.put("imports", Collections.emptyList());
        // The nested ReplaceWith always gets false for the propagation flag; only the outer
        // Deprecated takes the caller's value.
        BuiltInAnnotation replaceWithAnnotation = new BuiltInAnnotation(builtIns, new FqName("kotlin.ReplaceWith"), replaceWithArguments, false);
        Map arguments = new LinkedHashMap();
        arguments.put("message", message);
        arguments.put("replaceWith", replaceWithAnnotation);
        // level is stored as the given string and is not checked against any deprecation level
        // here.
        arguments.put("level", level);
        return new BuiltInAnnotation(builtIns, new FqName("kotlin.Deprecated"), arguments, forcePropagationDeprecationToOverrides);
    }
}
