/*
 * Runs one PUT request that uploads NFC data as a form: the text map and an optional file are each
 * turned into JSON with the client's JSON instance and sent as the fields nfcText and nfcFiles.
 * create copies the captured arguments into a fresh instance bound to a new continuation, and
 * invoke runs that copy through invokeSuspend, which builds and executes the request in one pass
 * and returns whatever Helpers.executeRequest returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializersKt;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public final class NfcUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileContent;
    public final ApiClient client;
    public final Map nfcText;
    public final String urlSegment;
    public final String token;

    public NfcUploadCoroutine(String str, ApiClient serviceClient, Map map, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.fileContent = str;
        this.client = serviceClient;
        this.nfcText = map;
        this.urlSegment = str2;
        this.token = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String urlSegment = this.urlSegment;
        String token = this.token;
        return new NfcUploadCoroutine(this.fileContent, this.client, this.nfcText, urlSegment, token, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NfcUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result.
        ResultKt.throwOnFailure(obj);
        String fileContent = this.fileContent;
        // A null fileContent gives an empty list, so nfcFiles is sent as an empty JSON array
        // rather than being left out.
        List list = fileContent != null ? CollectionsKt.listOf(new NfcFile(fileContent)) : CollectionsKt.emptyList();
        KTypeProjection.Companion companion = KTypeProjection.Companion;
        // Each serializer is looked up by the full generic type, Map<String, String> and
        // List<NfcFile>, in the JSON instance's serializers module.
        FormBody body = new FormBody.Builder().add("nfcText", this.client.jsonClient.encodeToString(SerializersKt.serializer(this.client.jsonClient.getSerializersModule(), Reflection.typeOf(Map.class, companion.invariant(Reflection.typeOf(String.class)), companion.invariant(Reflection.typeOf(String.class)))), this.nfcText)).add("nfcFiles", this.client.jsonClient.encodeToString(SerializersKt.serializer(this.client.jsonClient.getSerializersModule(), Reflection.typeOf(List.class, companion.invariant(Reflection.typeOf(NfcFile.class)))), list)).build();
        // The URL comes from the client's base URL, urlSegment and the /nfc path with no query
        // parameters; the common headers and the token as authorization are then added.
        Request.Builder builder = RequestBuilders.withAuthorization(RequestBuilders.withCommonHeaders(RequestBuilders.withEndpoint(new Request.Builder(), this.client.baseUrl, this.urlSegment, "/nfc", EmptyParameters.INSTANCE)), this.token);
        // Content-Type is stated explicitly to match the form-urlencoded body.
        return Helpers.executeRequest(builder.header("Content-Type", "application/x-www-form-urlencoded").put(body).build(), this.client.httpClient, 7);
    }
}
