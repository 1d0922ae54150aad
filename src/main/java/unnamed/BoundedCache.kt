package unnamed

import android.util.LruCache

/** Size-bounded cache that drops the least recently used entries. */
class BoundedCache(maxSize: Int) : LruCache<Any, Any>(maxSize)
