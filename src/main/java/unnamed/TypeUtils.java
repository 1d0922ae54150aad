/*
 * Static helpers with no shared state. They split a type's arguments among nested outer types and
 * gather type parameters inherited from enclosing declarations. They also wrap and rethrow Kotlin
 * Result failures, adjust Android typefaces for the system font-weight setting and for synthetic
 * bold or italic, escape bytes into a quoted-literal form, and check arrays for nulls.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class TypeUtils {

    /**
     * Splits the arguments from index i onward among a classifier and its containers. An inner
     * classifier takes its own declared count and recurses on its container with the next offset,
     * while a non-inner classifier takes everything left. Example: for Outer<A>.Inner<B> with
     * arguments [B, A], Inner takes [B] (size 1) and Outer, called with i = 1, takes [A]; a total
     * other than 1 + 1 = 2 would be reported. A null or error classifier gives null.
     */
    public static final PossiblyInnerType buildOuterType(FilterDelegate filterDelegate, ParameterizedClassifier classifier, int i) {
        ParameterizedClassifier outer;
        Expression container;
        if (classifier != null) {
            if (!ErrorTypes.isError(classifier)) {
                int size = classifier.getDeclaredTypeParameters().size() + i;
                if (!classifier.isInner()) {
                    // A mismatch is only reported, and the sublist is still built from whatever
                    // arguments remain.
                    if (size != filterDelegate.getArguments().size()) {
                        Diagnostics.onArgumentCountMismatch(classifier);
                    }
                    return new PossiblyInnerType(classifier, filterDelegate.getArguments().subList(i, filterDelegate.getArguments().size()), null);
                }
                List arguments = filterDelegate.getArguments().subList(i, size);

                // A container that is not a ParameterizedClassifier ends the chain, because the
                // recursive call receives null and returns null.
                if ((container = classifier.getContainingDeclaration()) instanceof ParameterizedClassifier) {
                    outer = (ParameterizedClassifier) container;
                } else {
                    outer = null;
                }
                return new PossiblyInnerType(classifier, arguments, buildOuterType(filterDelegate, outer, size));
            }
        }
        return null;
    }

    /**
     * Adds type parameters visible from enclosing declarations. The order is declared, then
     * container-constructor parameters, then collected ones, each wrapped as inherited. A type that is
     * not inner and not inside a callable gets its declared list unchanged.
     */
    public static final List getTypeParameters(ParameterizedClassifier classifier) {
        List containerParameters;
        Intrinsics.checkNotNullParameter(classifier, "<this>");
        List declared = classifier.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(declared, "getDeclaredTypeParameters(...)");
        if (!classifier.isInner() && !(classifier.getContainingDeclaration() instanceof CallableDeclaration)) {
            return declared;
        }

        int flags = DescriptorFlags.value;
        // The generated chain starts with the classifier itself; drop(1) leaves only the
        // declarations produced by repeated ItemValueGetter steps.
        Sequence grandchildren = SequencesKt.drop(SequencesKt.generateSequence(classifier, ItemValueGetter.INSTANCE), 1);
        Sequence containers = SequencesKt.filter(new SequenceWrapper(grandchildren), ContainerFilter.INSTANCE);
        FlatteningSequence typeAliases = new FlatteningSequence(
            containers,
            TypeParameterMapper.INSTANCE,
            SequenceIterators.iteratorFunction
        );
        List ownNames = SequencesKt.toList(typeAliases);

        Sequence parentsGrand = SequencesKt.drop(SequencesKt.generateSequence(classifier, ItemValueGetter.INSTANCE), 1);
        TypeConstructorOwner parent = null;
        // Only the first ContainerDescriptor up the chain supplies constructor parameters; if
        // there is none, or its type constructor is null, that list is empty.
        Iterator iterator = parentsGrand.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof ContainerDescriptor) {
                parent = (ContainerDescriptor) next;
                break;
            }
        }

        containerParameters = null;
        if (parent != null) {
            TypeConstructorInfo constructor = parent.getTypeConstructor();
            if (constructor != null) {
                containerParameters = constructor.getParameters();
            }
        }
        if (containerParameters == null) {
            containerParameters = EmptyList.INSTANCE;
        }

        // When there is nothing to add, the declared list is returned as is.
        if (ownNames.isEmpty() && containerParameters.isEmpty()) {
            List owns = classifier.getDeclaredTypeParameters();
            Intrinsics.checkNotNullExpressionValue(owns, "getDeclaredTypeParameters(...)");
            return owns;
        }

        List combinedTypes = CollectionsKt.plus((Iterable) containerParameters, (Iterable) ownNames);
        ArrayList inherited = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(combinedTypes, 10));
        Iterator iterator2 = combinedTypes.iterator();
        while (iterator2.hasNext()) {
             Object val = iterator2.next();
             NamedDescriptor parameter = (NamedDescriptor) val;
             Intrinsics.checkNotNull(parameter);
             // Each wrapper receives the classifier and declared.size(), which is the same value
             // for every entry.
             inherited.add(new InheritedTypeParameter(parameter, classifier, declared.size()));
        }

        return CollectionsKt.plus((Collection) declared, (Iterable) inherited);
    }

    /**
     * Wraps the exception as the stored value of a failed Kotlin Result.
     */
    public static final Result.Failure failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final int getElementCount(ElementHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return holder.elements().size();
    }

    public static Typeface applyFontWeight(Configuration conf, Typeface typeface) {
        // Integer.MAX_VALUE is Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED and 0 means no
        // change. In either case, below API 31 or with a null typeface, null is returned instead
        // of a new typeface.
        if (Build.VERSION.SDK_INT >= 31 && conf.fontWeightAdjustment != Integer.MAX_VALUE
                && conf.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight();
            // Example: a weight of 400 with an adjustment of 300 asks for 700. The sum is bounded
            // by 1 and 1000, the range Typeface.create accepts.
            return Typeface.create(typeface, ByteUtils.clamp(conf.fontWeightAdjustment + weight, 1, 1000), typeface.isItalic());
        }
        return null;
    }

    /**
     * Passes a success value through unchanged and rethrows the stored exception of a failure,
     * whether it is checked or not.
     */
    public static final void throwIfFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            // The catch also sees the throw above, so the failure's exception is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps 0 to 5 onto 1 to 6 by returning i + 1, and any other input returns 1. For example, 3
     * gives 4 and 9 gives 1.
     */
    public static int fromOrdinal(int i) {
        int i2 = 1;
        int i3 = 0;
        while (i3 < 6) {
            int i4 = i2 - 1;
            if (i2 != 0) {
                if (i4 == i) {
                    return i2;
                }
                i3++;
                i2++;
            } else {
                throw null;
            }
        }
        return 1;
    }

    /**
     * Quote, apostrophe and backslash get a backslash prefix, bytes 7 to 13 get letter escapes,
     * printable ASCII from 32 to 126 is copied, and every other byte becomes an octal escape.
     */
    public static String escapeString(ByteSequence bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        int s = bytes.size();
        for (int i = 0; i < s; i++) {
            int p = bytes.byteAt(i);
            if (p == 34) {
                sb.append("\\\"");
            } else if (p == 39) {
                sb.append("\\'");
            } else if (p != 92) {
                switch (p) {
                    case 7:
                        sb.append("\\a");
                        continue;
                    case 8:
                        sb.append("\\b");
                        continue;
                    case 9:
                        sb.append("\\t");
                        continue;
                    case 10:
                        sb.append("\\n");
                        continue;
                    case 11:
                        sb.append("\\v");
                        continue;
                    case 12:
                        sb.append("\\f");
                        continue;
                    case 13:
                        sb.append("\\r");
                        continue;
                    default:
                        if (p >= 32) {
                            if (p <= 126) {
                                sb.append((char) p);
                                continue;
                            }
                        }
                        // Non-printable bytes become three-digit octal escapes.
                        sb.append('\\');
                        // Only the low eight bits are used, so byte 0xC8 gives \310 whether it
                        // arrives as 200 or as -56, and byte 1 gives \001.
                        sb.append((char) (((p >>> 6) & 3) + 48));
                        sb.append((char) (((p >>> 3) & 7) + 48));
                        sb.append((char) ((p & 7) + 48));
                        continue;
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Checks only the first size entries, and the message names the first null index, for example
     * "at index 2".
     */
    public static void checkNotNullElements(int size, Object[] objArr) {
        for (int i = 0; i < size; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(MessageBuilderUtil.concat("at index ", i));
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Font synthesis: fakes bold when weight synthesis is on (bit 1), at least 600 is asked and
     * the font is lighter, and italic when style synthesis is on (bit 2), italic is asked and the
     * font is upright. Values that are not Typefaces, and cases needing neither, pass unchanged.
     */
    public static Object fromAny(int synthesis, Object typeface, FontEntry font, FontWeight requestedWeight, int requestedStyle) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        FontWeight boldThreshold = new FontWeight(600);
        boolean synthesizeWeight = (synthesis & 1) != 0
                && font.getWeight().compareTo(boldThreshold) < 0 && requestedWeight.compareTo(boldThreshold) >= 0;
        boolean synthesizeStyle = (synthesis & 2) != 0
                && requestedStyle != font.getStyle() && FontStyle.isEqual(requestedStyle, 1);
        if (!synthesizeWeight && !synthesizeStyle) {
            return typeface;
        }
        // When only bold is synthesized, the font's own italic state is kept.
        boolean italic = synthesizeStyle ? FontStyle.isEqual(requestedStyle, 1) : FontStyle.isEqual(font.getStyle(), 1);
        // Before API 28, Typeface.create takes only style flags, so synthetic bold is
        // all-or-nothing there; from API 28 an exact weight can be passed.
        if (Build.VERSION.SDK_INT < 28) {
            int style = (synthesizeWeight ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : Typeface.NORMAL);
            return Typeface.create((Typeface) typeface, style);
        }
        // When only italic is synthesized, the font's own weight is kept.
        int weight = synthesizeWeight ? requestedWeight.weight : font.getWeight().weight;
        return Typeface.create((Typeface) typeface, weight, italic);
    }
}
