/*
 * A coroutine body that returns the country codes known to a ResourcesDatabase, as a list built
 * from the keys of its docIdsByCountryMap. invoke builds a fresh instance for the given
 * continuation through create and runs it at once with Unit, so each call reads the map anew.
 */
package unnamed;

import com.zenratro.resource.database.ResourcesDatabase;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CountryCodesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Rethrows at once if the value passed in carries a failure.
        ResultKt.throwOnFailure(obj);
        Map map = this.database.docIdsByCountryMap;
        // A null map means the property was never initialized. The coroutine then fails with
        // UninitializedPropertyAccessException instead of returning an empty list.
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("docIdsByCountryMap");
            throw null;
        }
        // The returned list is a copy whose order follows the map's key iteration order.
        return CollectionsKt.toList(map.keySet());
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CountryCodesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
