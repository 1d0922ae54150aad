package unnamed

/** Process-wide state of the onboarding backend calls: the client, the result delegate and the current tokens. */
object AppScope {
    /** The backend client. */
    lateinit var communicator: ApiClient

    /** Receives the results of the calls. */
    var delegate: Any? = null

    /** The access token of the logged-in user. */
    var currentValue: String = ""

    /** The current onboarding session's id and token. */
    var sessionId: String = ""
    var sessionToken: String = ""
}
