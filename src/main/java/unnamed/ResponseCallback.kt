package unnamed

/** Receives the HTTP status and body of a backend response. */
fun interface ResponseCallback {
    fun onResponse(code: Int, body: String)
}
