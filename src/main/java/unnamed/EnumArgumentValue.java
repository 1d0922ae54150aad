package unnamed;

import kotlin.Pair;

/** An annotation argument that is an enum entry: the enum class and the entry's name. */
public final class EnumArgumentValue extends ArgumentValue {
    public EnumArgumentValue(ClassId enumClass, Identifier entryName) {
        super(new Pair(enumClass, entryName));
    }
}
