/*
 * A coroutine body that returns the group keys of a ResourcesDatabase as a list. create makes a
 * fresh instance bound to the same database for each run. invoke builds that instance and runs
 * invokeSuspend with Unit, which reads docIdsByGroupMap once and never suspends. If the map is
 * still null, the run fails with UninitializedPropertyAccessException instead of returning an
 * empty list.
 */
package unnamed;

import com.zenratro.resource.database.ResourcesDatabase;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class GroupKeysFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResourcesDatabase database;

    public GroupKeysFetcher(ResourcesDatabase resourcesDatabase, Continuation continuation) {
        // The arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.database = resourcesDatabase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GroupKeysFetcher(this.database, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the incoming result before any work is done.
        ResultKt.throwOnFailure(result);
        ResourcesDatabase resourcesDatabase = this.database;
        Map map = resourcesDatabase.docIdsByGroupMap;
        if (map != null) {
            // toList builds a new list from the key set, so the result is a fresh list that is not
            // the map's live key set.
            return CollectionsKt.toList(map.keySet());
        }
        Intrinsics.throwUninitializedPropertyAccessException("docIdsByGroupMap");
        // Unreachable, because the call above always throws; it only lets the method end without a
        // return value.
        throw null;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GroupKeysFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
