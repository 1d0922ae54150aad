package unnamed;

/** Builder of the sign-in API client, by API name. */
public final class GZ0 {
    public final String name;

    public GZ0(String name) {
        this.name = name;
    }
}
