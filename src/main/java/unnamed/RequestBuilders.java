package unnamed;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** Builds onboarding backend requests step by step: endpoint URL, common headers, authorization. */
public final class RequestBuilders {
    private RequestBuilders() {
    }

    /** Points the request at baseUrl/segment/path with the given query parameters. */
    public static Request.Builder withEndpoint(Request.Builder builder, String baseUrl, String segment, String path, Map<String, String> parameters) {
        HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder();
        for (String part : new String[] {segment, path}) {
            String trimmed = part.replaceAll("^/+|/+$", "");
            if (!trimmed.isEmpty()) url.addPathSegments(trimmed);
        }
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            url.addQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return builder.url(url.build());
    }

    /** Headers every backend request carries. */
    public static Request.Builder withCommonHeaders(Request.Builder builder) {
        return builder.header("Accept", "application/json");
    }

    /** The caller's token as bearer authorization. */
    public static Request.Builder withAuthorization(Request.Builder builder, String token) {
        return builder.header("Authorization", "Bearer " + token);
    }
}
