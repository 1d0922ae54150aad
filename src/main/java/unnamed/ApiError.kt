package unnamed

/** Failed backend call, holding what went wrong. */
class ApiError(@JvmField val error: ApiErrorInfo) : ApiResult() {

    override fun equals(other: Any?): Boolean = other is ApiError && other.error == error

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "ApiError($error)"
}
