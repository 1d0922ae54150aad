package unnamed;

/** Key of an API in the API manager: the API's name. */
public final class PlayApiKey {
    public final String name;

    public PlayApiKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlayApiKey && ((PlayApiKey) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
