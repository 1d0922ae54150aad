package unnamed

/**
 * The document groups of a country's offered types by the suffix of their group id: "_ID" identity
 * documents, "_DL" driving licences.
 */
object DocumentGroups {
    /** The ids of the types that belong to a group ending with suffix. */
    @JvmStatic
    fun idsFor(suffix: String, types: List<*>): List<String> = types.map { it as AvailableDocumentType }
        .filter { type -> type.groupIds.any { (it as String).endsWith(suffix) } }
        .map { it.documentId }

    /** The id of that group among the types, or country + suffix when none has one. */
    @JvmStatic
    fun groupFor(suffix: String, country: String, types: List<*>): String = types
        .flatMap { (it as AvailableDocumentType).groupIds }
        .map { it as String }
        .firstOrNull { it.endsWith(suffix) } ?: country + suffix
}
