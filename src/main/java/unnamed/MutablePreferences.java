/*
 * Map-backed preferences that can be edited until frozen. Reads go straight to the map. put and
 * putInternal check the frozen flag, remove the key on a null value, and store sets as
 * unmodifiable copies. Equality and hashing depend only on the map contents, not on the frozen
 * state.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MutablePreferences extends PreferencesBase {
    public final Map preferencesMap;
    /**
     * When true, putInternal throws IllegalStateException before making any change.
     */
    public final AtomicBoolean frozen;

    public MutablePreferences(boolean z) {
        // The default map is a LinkedHashMap, so toString lists entries in insertion order.
        this(new LinkedHashMap(), z);
    }

    public MutablePreferences(Map preferencesMap, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(preferencesMap, "preferencesMap");
        // The given map is kept as is, not copied, so entries written here also appear in the
        // caller's map.
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(z);
    }

    @Override
    public final Object get(PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferencesMap.get(key);
    }

    public final void assertMutable() {
        if(!this.frozen.get()) {
            return;
        }
        throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
    }

    public final void put(PreferenceKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.putInternal(key, value);
    }

    public final void putInternal(PreferenceKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.assertMutable();
        // A null value means removal. A missing key leaves the map unchanged.
        if(value == null) {
            this.assertMutable();
            this.preferencesMap.remove(key);
            return;
        }
        if(value instanceof Set) {
            // Copying into an unmodifiable set keeps later changes to the caller's set out of the
            // stored value and blocks edits made through get.
            value = Collections.unmodifiableSet(CollectionsKt.toSet(((Iterable)value)));
            Intrinsics.checkNotNullExpressionValue(value, "unmodifiableSet(value.toSet())");
        }
        this.preferencesMap.put(key, value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another MutablePreferences with an equal map matches. frozen is ignored, which
        // keeps equals consistent with hashCode.
        return other instanceof MutablePreferences ? Intrinsics.areEqual(this.preferencesMap, ((MutablePreferences)other).preferencesMap) : false;
    }

    @Override
    public final int hashCode() {
        return this.preferencesMap.hashCode();
    }

    @Override
    public final String toString() {
        // Entries are joined by a comma and newline inside braces. A limit of -1 means no
        // truncation, so "..." never appears.
        return CollectionsKt.joinToString(this.preferencesMap.entrySet(), ",\n", "{\n", "\n}", -1, "...", EntryFormatter.INSTANCE);
    }
}
