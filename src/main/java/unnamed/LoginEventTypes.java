package unnamed;

/** The login form's field-check failures: an empty field, a malformed e-mail address. */
public enum LoginEventTypes implements LoginEvent {
    EMPTY_FIELDS,
    INVALID_EMAIL
}
