package unnamed;

/**
 * System-property helpers: an integer setting read from the system properties within bounds; and
 * the coroutine builders the decompiled callers use (launch with kotlinx's default-argument mask,
 * execute = runBlocking).
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** Reads the property as a long, or returns defaultValue when it is unset; a value outside [min, max] is an error. */
    public static long getSystemIntProperty(String name, long defaultValue, long min, long max) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + '\'');
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + '\'');
        }
        return parsed;
    }

    /** Launches block in scope; context null and mask bit 1 mean the empty context, start is the CoroutineStart ordinal. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start,
            kotlin.jvm.functions.Function2 block, int mask) {
        kotlin.coroutines.CoroutineContext ctx = (context == null || (mask & 1) != 0) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        kotlinx.coroutines.CoroutineStart mode = (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, ctx, mode, block);
    }

    /** Runs block in context, suspending the caller (continuation) until it returns its result. */
    public static Object withContext(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** Runs block to completion on the calling thread and returns its result. */
    public static Object execute(kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException(e.getMessage());
        }
    }

    /**
     * first followed by second: first itself when second is empty, second when first is null, else a
     * LinkedHashSet of both (first is added to when it is one already).
     */
    public static java.util.Collection concat(java.util.Collection first, java.util.Collection second) {
        if (second.isEmpty()) {
            return first;
        }
        if (first == null) {
            return second;
        }
        if (first instanceof java.util.LinkedHashSet) {
            first.addAll(second);
            return first;
        }
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(first);
        result.addAll(second);
        return result;
    }
}
