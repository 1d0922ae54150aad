package unnamed;

import com.zenratro.resource.database.ResourcesDatabase;

import java.util.Map;

public final class GroupKeysFetcher extends qG0 implements zL {
    public final ResourcesDatabase database;

    public GroupKeysFetcher(ResourcesDatabase resourcesDatabase, jr continuation) {
        super(2, continuation);
        this.database = resourcesDatabase;
    }

    @Override
    public final jr a(Object value, jr continuation) {
        return new GroupKeysFetcher(this.database, continuation);
    }

    @Override
    public final Object n(Object result) {
        Nr suspended = Nr.COROUTINE_SUSPENDED;
        yr1.f(result);
        ResourcesDatabase resourcesDatabase = this.database;
        Map map = resourcesDatabase.docIdsByGroupMap;
        if (map != null) {
            return Mm.n0(map.keySet());
        }
        kj0.p("docIdsByGroupMap");
        throw null;
    }

    @Override
    public final Object s(Object scope, Object completion) {
        return ((GroupKeysFetcher) a((Mr) scope, (jr) completion)).n(bN0.a);
    }
}
