package unnamed;

import java.util.List;

/** The strings of serialized metadata, by index; class names are written as package/Outer.Inner. */
public final class NameTable implements NameResolver {
    public final List<String> strings;

    public NameTable(List<String> strings) {
        this.strings = strings;
    }

    @Override
    public String getString(int index) {
        return this.strings.get(index);
    }

    @Override
    public ClassId getClassId(int index) {
        String name = getString(index);
        int slash = name.lastIndexOf('/');
        return new ClassId(slash < 0 ? "" : name.substring(0, slash).replace('/', '.'), name.substring(slash + 1));
    }
}
