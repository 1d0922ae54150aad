package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FetchScoresCoroutine extends SuspendLambda implements Function2 {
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
        return new FetchScoresCoroutine(client, apiKey, userId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TypeUtils.throwIfFailure(obj);

        Request.Builder requestBuilder = new Request.Builder();
        ApiClient client = this.client;
        String baseUrl = client.baseUrl;
        EmptyParams fd = EmptyParams.INSTANCE;
        Request formRequest = RequestHelper.withUser(RequestHelper.withHeaders(RequestHelper.withEndpoint(requestBuilder, baseUrl, apiKey, "/scores", fd)), userId)
                .get()
                .build();
        OkHttpClient httpClient = client.httpClient;
        JsonClient jsonClient = client.json;

        Object scoresList;
        try {
            Response response = httpClient.newCall(formRequest).execute();
            try {
                if (response.isSuccessful()) {
                    Object parsedResponse;
                    try {
                        parsedResponse = ApiClient.parseBody(client, response, jsonClient);
                    } catch (Throwable t) {
                        parsedResponse = TypeUtils.failure(t);
                    }

                    Throwable throwable = ResultSupport.exceptionOrNull(parsedResponse);
                    scoresList = (ApiResult) (throwable != null
                            ? new ApiError(new ApiErrorInfo(12, response.code(), throwable.getLocalizedMessage()))
                            : parsedResponse);
                } else {
                    scoresList = new ApiError(HttpErrors.fromResponse(response, 12));
                }
            } catch (Throwable t) {
                ArgumentChecker.closeFinally(response, t);
                throw t;
            }
            ArgumentChecker.closeFinally(response, null);
        } catch (Throwable t) {
            scoresList = TypeUtils.failure(t);
        }

        Throwable failure = ResultSupport.exceptionOrNull(scoresList);
        return (ApiResult) (failure != null ? new ApiError(new ApiErrorInfo(1, -1, failure.getLocalizedMessage())) : scoresList);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchScoresCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
