package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** A file-backed data store: a gives its file; j holds the paths of active stores, guarded by k. */
public class FileBackedDataStore {
    public static final Object k = new Object();
    public static final Set<String> j = new LinkedHashSet<>();
    public Function0<Object> a;
}
