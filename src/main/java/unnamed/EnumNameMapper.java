/*
 * Collects unrelated static helpers. Some turn small integer codes into fixed labels, returning
 * the text "null" for unknown codes. Others throw NullPointerException for absent values, build
 * strings from text and numbers, or register one algorithm entry on a BouncyCastle or SpongyCastle
 * provider. The rest are small arithmetic and object-identifier helpers. No method keeps state, so
 * each can be called alone and in any order.
 */
package unnamed;

import android.os.Parcelable;

import java.math.BigInteger;
import java.security.spec.KeySpec;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public abstract class EnumNameMapper {
    /**
     * Maps 1, 2 and 3 to short labels. Any other code, including 0, yields the four-character
     * string "null" rather than a null reference.
     */
    public static String nameOfMediaKind(int kind) {
        if (kind == 1) {
            return "GM";
        }
        if (kind == 2) {
            return "IM";
        }
        if (kind != 3) {
            return "null";
        }
        return "CAM";
    }

    public static String nameOfBlockType(int blockType) {
        if (blockType == 1) {
            return "InMeasureBlock";
        }
        if (blockType == 2) {
            return "InLayoutBlock";
        }
        if (blockType != 3) {
            return "null";
        }
        return "NotUsed";
    }

    /**
     * Five path operations numbered 1 to 5; for example 3 yields "SUBTRACT" and 6 yields "null".
     */
    public static String nameOfPathOperation(int pathOp) {
        if (pathOp == 1) {
            return "MERGE";
        }
        if (pathOp == 2) {
            return "ADD";
        }
        if (pathOp == 3) {
            return "SUBTRACT";
        }
        if (pathOp == 4) {
            return "INTERSECT";
        }
        if (pathOp != 5) {
            return "null";
        }
        return "EXCLUDE_INTERSECTIONS";
    }

    public static boolean testElement(Transform element, Function1 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The cast and unboxing throw ClassCastException if the predicate returns a non-Boolean
        // and NullPointerException if it returns null.
        return (Boolean) predicate.invoke(element);
    }

    public static Transform chain(Transform modifier, Transform other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // When other is the NONE sentinel no chain is built and modifier comes back unchanged, so
        // appending NONE never adds a level of nesting.
        return other != Transforms.NONE ? new Transform.Chain(modifier, other) : modifier;
    }

    /**
     * Codes 1 to 3 are not final and 4 and 5 are; any other code reaches throw null, which raises
     * NullPointerException.
     */
    public static boolean isFinalKind(int kind) {
        if (kind == 1 || kind == 2 || kind == 3) {
            return false;
        }
        if (kind == 4) {
            return true;
        }
        if (kind == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Returns 1 and 2 unchanged; anything else throws NullPointerException through throw null.
     */
    public static int checkedKind(int kind) {
        if (kind == 1) {
            return 1;
        }
        if (kind == 2) {
            return 2;
        }
        throw null;
    }

    public static int sumWithSize(int value, int first, int second, int third) {
        return ByteSink.computeUInt32SizeNoTag(value) + first + second + third;
    }

    public static int modToInt(long modulus, BigInteger value) {
        // BigInteger.mod never returns a negative value, so -7 with modulus 5 gives 3, where
        // Java's % would give -2. A modulus of zero or less makes mod throw ArithmeticException.
        return value.mod(BigInteger.valueOf(modulus)).intValue();
    }

    public static String appendClassName(ClassDescriber describer, Class type, StringBuilder builder) {
        builder.append(describer.describe(type));
        return builder.toString();
    }

    public static String concat(String first, int firstNumber, String second, int secondNumber) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }

    public static String appendSpecClass(KeySpec spec, StringBuilder builder, String text) {
        // Appends the Class object itself, whose toString puts "class " or "interface " before the
        // name.
        builder.append(spec.getClass());
        builder.append(text);
        return builder.toString();
    }

    public static String addAlgorithmAndConcat(ConfigurableProvider provider, String key, String value, String first,
            String second) {
        // The algorithm is registered before the concatenation is built, and the returned string
        // has no tie to the key or value.
        provider.addAlgorithm(key, value);
        return first + second;
    }

    public static String addSpongyAlgorithmAndConcat(
            org.spongycastle.jcajce.provider.config.ConfigurableProvider provider, String key, String value,
            String first, String second) {
        provider.addAlgorithm(key, value);
        return first + second;
    }

    public static StringBuilder builderOf(String first, int firstNumber, String second, int secondNumber,
            String third) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third);
    }

    public static StringBuilder registerSpongyAndStart(StringBuilder builder, String text,
            org.spongycastle.jcajce.provider.config.ConfigurableProvider provider, String key, String next) {
        builder.append(text);
        // The provider receives everything the builder holds after the append; the caller gets a
        // fresh builder that starts with next.
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder().append(next);
    }

    public static Iterator loadServices() {
        try {
            // Yields a one-element iterator over a new BuiltInService; any failure while creating
            // it is rethrown as ServiceConfigurationError.
            return Arrays.asList(new LoadedService[]{new BuiltInService()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static ASN1ObjectIdentifier oid(String id) {
        // intern hands back a shared instance for an identifier already seen, so repeated calls
        // with the same id can share one object.
        return new ASN1ObjectIdentifier(id).intern();
    }

    public static org.spongycastle.asn1.ASN1ObjectIdentifier spongyOid(String id) {
        return new org.spongycastle.asn1.ASN1ObjectIdentifier(id).intern();
    }

    public static void throwIfNull(int present, String name) {
        // present acts as a flag where 0 means the value was null; any nonzero value passes.
        if (present == 0) {
            NullPointerException e = new NullPointerException(StringConcat.concat(name, " must not be null"));
            StackTraceSanitizer.sanitizeStackTrace(Intrinsics.class.getName(), e);
            throw e;
        }
    }

    public static void failIfPresent(Parcelable parcelable) {
        // Only a null parcelable passes; any non-null one throws ClassCastException.
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void failCast(Object value) {
        throw new ClassCastException();
    }

    public static void appendAndRegister(StringBuilder builder, String text, ConfigurableProvider provider,
            String key) {
        // The provider gets the builder's entire contents, so text completes whatever the caller
        // appended before.
        builder.append(text);
        provider.addAlgorithm(key, builder.toString());
    }

    public static void appendAndRegisterSpongy(StringBuilder builder, String text,
            org.spongycastle.jcajce.provider.config.ConfigurableProvider provider, String key) {
        builder.append(text);
        provider.addAlgorithm(key, builder.toString());
    }

    public static int scaledSum(int first, int second, int factor, int offset) {
        // For example, first 2, second 3, factor 4 and offset 1 give (2 + 3) * 4 + 1 = 21; int
        // overflow wraps silently.
        return (first + second) * factor + offset;
    }

    public static void throwIfParameterNull(int present, String name) {
        if (present == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String className = EnumNameMapper.class.getName();
            // skips the frames before and inside this class to reach the caller
            int index;
            for (index = 0; !stackTrace[index].getClassName().equals(className); index++) {}
            for (; stackTrace[index].getClassName().equals(className); index++) {}
            // This frame belongs to the method that called throwIfParameterNull, so the message
            // names that method, for example "method Foo.bar, parameter name".
            StackTraceElement element = stackTrace[index];
            String message = "Parameter specified as non-null is null: method " + element.getClassName() + "."
                    + element.getMethodName() + ", parameter " + name;
            NullPointerException e = new NullPointerException(message);
            StackTraceSanitizer.sanitizeStackTrace(Intrinsics.class.getName(), e);
            throw e;
        }
    }

    public static String nameOfLayerType(int layerType) {
        // Seven layer types numbered 1 to 7. Code 4 yields the text "NULL", while unknown codes
        // yield lowercase "null".
        switch (layerType) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    /**
     * Layout states 1 to 5, where 5 is Idle; other codes give "null".
     */
    public static String nameOfLayoutState(int state) {
        if (state == 1) {
            return "Measuring";
        }
        if (state == 2) {
            return "LookaheadMeasuring";
        }
        if (state == 3) {
            return "LayingOut";
        }
        if (state == 4) {
            return "LookaheadLayingOut";
        }
        if (state != 5) {
            return "null";
        }
        return "Idle";
    }
}
