package unnamed;

import java.util.Objects;

/** What went wrong in a backend call: the request kind, the HTTP status (-1 without a response) and a message. */
public final class ApiErrorInfo {
    public final int kind;
    public final int code;
    public final String message;

    public ApiErrorInfo(int kind, int code, String message) {
        this.kind = kind;
        this.code = code;
        this.message = message;
    }

    /** The message the onboarding screens show for this error. */
    public String onboardingErrorMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiErrorInfo)) return false;
        ApiErrorInfo info = (ApiErrorInfo) other;
        return kind == info.kind && code == info.code && Objects.equals(message, info.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, code, message);
    }

    @Override
    public String toString() {
        return "ApiErrorInfo(kind=" + kind + ", code=" + code + ", message=" + message + ")";
    }
}
