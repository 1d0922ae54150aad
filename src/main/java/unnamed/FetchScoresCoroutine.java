/*
 * Kotlin suspend lambda that makes a blocking GET to the API client's "/scores" endpoint with the
 * given key and user id, parses the body with the client's Json, and returns an ApiResult.
 * Failures of the request, whether an HTTP error, a parse error or an exception from the call or
 * from closing, are turned into an ApiError rather than thrown. invoke builds a fresh copy through
 * create and runs invokeSuspend on it directly.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FetchScoresCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient client;
    public final String apiKey;
    public final String userId;

    public FetchScoresCoroutine(ApiClient apiClient, String apiKey, String userId, Continuation flowCollector) {
        super(2, flowCollector);
        this.client = apiClient;
        this.apiKey = apiKey;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a new instance that carries the same client, key and user id.
        return new FetchScoresCoroutine(client, apiKey, userId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any request is built.
        TypeUtils.throwIfFailure(obj);

        Request.Builder requestBuilder = new Request.Builder();
        ApiClient client = this.client;
        String baseUrl = client.baseUrl;
        EmptyParameters fd = EmptyParameters.INSTANCE;
        // The builder is wrapped from the inside out: first the endpoint from the base URL, key,
        // path and empty parameters, then the common headers, then authorization with the user id.
        Request formRequest = RequestBuilders.withAuthorization(RequestBuilders.withCommonHeaders(RequestBuilders.withEndpoint(requestBuilder, baseUrl, apiKey, "/scores", fd)), userId)
                .get()
                .build();
        OkHttpClient httpClient = client.httpClient;
        Json jsonClient = client.jsonClient;

        Object scoresList;
        try {
            // execute blocks the calling thread, and the lambda has no suspension point, so the
            // COROUTINE_SUSPENDED local is never returned.
            Response response = httpClient.newCall(formRequest).execute();
            try {
                if (response.isSuccessful()) {
                    Object parsedResponse;
                    try {
                        parsedResponse = ApiClient.parseBody(client, response, jsonClient);
                    } catch (Throwable t) {
                        parsedResponse = TypeUtils.failure(t);
                    }

                    // A body that fails to parse becomes an ApiError carrying code 12, the HTTP
                    // status and the parser's message. For example, a 200 response with malformed
                    // JSON gives code 12 and status 200.
                    Throwable throwable = parsedResponse instanceof Result.Failure ? ((Result.Failure) parsedResponse).exception : null;
                    scoresList = (ApiResult) (throwable != null
                            ? new ApiError(new ApiErrorInfo(12, response.code(), throwable.getLocalizedMessage()))
                            : parsedResponse);
                } else {
                    // A non-success status is mapped by HttpErrors.fromResponse with the same code
                    // 12.
                    scoresList = new ApiError(HttpErrors.fromResponse(response, 12));
                }
            } catch (Throwable t) {
                // closeFinally closes the response with the cause attached, and the exception is
                // then rethrown to the outer catch.
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            CloseableKt.closeFinally(response, null);
        } catch (Throwable t) {
            scoresList = TypeUtils.failure(t);
        }

        Throwable failure = scoresList instanceof Result.Failure ? ((Result.Failure) scoresList).exception : null;
        // An exception from the call or from closing arrives here as a failure and becomes an
        // ApiError with code 1, with -1 where the other errors carry response.code(). Values that
        // are already an ApiResult pass through unchanged.
        return (ApiResult) (failure != null ? new ApiError(new ApiErrorInfo(1, -1, failure.getLocalizedMessage())) : scoresList);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchScoresCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
