package unnamed;

/** Builder of the sign-in API client, by API name. */
public final class SignInApiClientBuilder {
    public final String name;

    public SignInApiClientBuilder(String name) {
        this.name = name;
    }
}
