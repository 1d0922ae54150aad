package unnamed

/**
 * The Kotlin callers' name for the process-wide state of the onboarding backend calls that ErrorFormatter
 * holds (the client, the result delegate and the access token), and the current session's id and token.
 */
object AppScope {
    /** The backend client. */
    var communicator: ApiClient
        get() = ErrorFormatter.apiClient
        set(value) {
            ErrorFormatter.apiClient = value
        }

    /** Receives the results of the calls. */
    var delegate: ResultDelegate?
        get() = ErrorFormatter.resultDelegate
        set(value) {
            ErrorFormatter.resultDelegate = value
        }

    /** The access token of the logged-in user. */
    var currentValue: String
        get() = ErrorFormatter.currentValue
        set(value) {
            ErrorFormatter.currentValue = value
        }

    /** The current onboarding session's id and token. */
    var sessionId: String = ""
    var sessionToken: String = ""
}
