package unnamed;

import com.zenratro.resource.database.ResourcesDatabase;

import java.util.Map;

public final class CountryCodesCoroutine extends SuspendLambda implements Function2 {
    public final ResourcesDatabase database;

    public CountryCodesCoroutine(ResourcesDatabase resourcesDatabase, Continuation continuation) {
        super(2, continuation);
        this.database = resourcesDatabase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountryCodesCoroutine(this.database, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any database access.
        TypeUtils.getThrowOnFailure(obj);
        Map map = this.database.docIdsByCountryMap;
        // The map is set up elsewhere. Reading it before that throws instead of returning an empty
        // list.
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("docIdsByCountryMap");
            throw null;
        }
        // Returns a list of the map's keys, in the map's iteration order.
        return CollectionUtils.toList(map.keySet());
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so concurrent invocations share no state.
        return ((CountryCodesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
