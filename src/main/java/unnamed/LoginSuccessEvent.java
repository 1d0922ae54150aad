package unnamed;

/** The form's credentials passed the checks: first is the user (e-mail), second the password. */
public final class LoginSuccessEvent implements LoginEvent {
    public final String first;
    public final String second;

    public LoginSuccessEvent(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
