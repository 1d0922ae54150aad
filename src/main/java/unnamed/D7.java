package unnamed;

/** Key of an API in the API manager: the API's name. */
public final class D7 {
    public final String name;

    public D7(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof D7 && ((D7) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
