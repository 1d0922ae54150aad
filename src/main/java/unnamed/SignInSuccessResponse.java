package unnamed;

/** Response of a sign-in: its result (b) and the account resolution (c). */
public final class SignInSuccessResponse {
    public final PlayApiConnectionResult b;
    public final ResolveAccountResponse c;

    public SignInSuccessResponse(PlayApiConnectionResult b, ResolveAccountResponse c) {
        this.b = b;
        this.c = c;
    }
}
