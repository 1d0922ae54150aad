package unnamed

import java.lang.reflect.Constructor

/**
 * Finds how to copy an exception of a given class with a new cause: the best public constructor
 * taking (String, Throwable), (Throwable), (String) or nothing, tried in that order of preference.
 */
object ClassScannerUtils {

    private val throwableFields = Throwable::class.java.fieldsCount()

    /**
     * A function that makes a copy of its argument as an instance of type, with the argument as cause;
     * it gives null when type adds fields of its own or has no usable constructor.
     */
    fun create(type: Class<out Throwable>): (Throwable) -> Throwable? {
        val nullResult: (Throwable) -> Throwable? = { null }
        if (throwableFields != type.fieldsCount()) return nullResult
        var best: ((Throwable) -> Throwable?)? = null
        var bestPriority = -1
        for (constructor in type.constructors) {
            val (copier, priority) = copierFor(constructor)
            if (copier != null && priority > bestPriority) {
                best = copier
                bestPriority = priority
            }
        }
        return best ?: nullResult
    }

    private fun copierFor(constructor: Constructor<*>): Pair<((Throwable) -> Throwable?)?, Int> {
        val p = constructor.parameterTypes
        return when (p.size) {
            2 -> if (p[0] == String::class.java && p[1] == Throwable::class.java) {
                safe { e -> constructor.newInstance(e.message, e) as Throwable } to 3
            } else {
                null to -1
            }
            1 -> when (p[0]) {
                Throwable::class.java -> safe { e -> constructor.newInstance(e) as Throwable } to 2
                String::class.java -> safe { e -> (constructor.newInstance(e.message) as Throwable).also { it.initCause(e) } } to 1
                else -> null to -1
            }
            0 -> safe { e -> (constructor.newInstance() as Throwable).also { it.initCause(e) } } to 0
            else -> null to -1
        }
    }

    /** The copier, giving null where the constructor throws or the copy lost the original message. */
    private fun safe(block: (Throwable) -> Throwable): (Throwable) -> Throwable? = { e ->
        runCatching {
            val copy = block(e)
            if (e.message != copy.message && copy.message != e.toString()) null else copy
        }.getOrNull()
    }

    /** Number of instance fields declared by this class and its superclasses. */
    private fun Class<*>.fieldsCount(): Int {
        var count = 0
        var c: Class<*>? = this
        while (c != null) {
            count += c.declaredFields.count { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            c = c.superclass
        }
        return count
    }
}
