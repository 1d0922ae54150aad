package unnamed;

/** A one-shot event of the login form (field checks, successful login). */
public interface LoginEvent {
}
