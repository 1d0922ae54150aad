package unnamed

import java.util.Collections
import java.util.IdentityHashMap

/** Set of the state objects read during one observation, by identity. */
class ReadSet {
    private val values: MutableSet<Any?> = Collections.newSetFromMap(IdentityHashMap())

    fun add(value: Any?): Boolean = values.add(value)
}
