/*
 * Computes one value per class: a ClassScannerUtils result for cacheType 0, otherwise a new
 * SoftCache.
 */
package unnamed

class TypeCache(private val cacheType: Int) : ClassValue<Any>() {

    override
    fun computeValue(type: Class<*>): Any {
        return when (cacheType) {
            0 -> ClassScannerUtils.create(type as Class<out Throwable>)
            else -> SoftCache()
        }
    }
}
