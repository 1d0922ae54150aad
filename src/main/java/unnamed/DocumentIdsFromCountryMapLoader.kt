package unnamed

/** Flattens a country ID -> document IDs map into the list of distinct document IDs. */
class DocumentIdsFromCountryMapLoader(private val docsByCountryMap: Map<String, List<String>>) {
    fun load(): List<String> = docsByCountryMap.values.flatten().distinct()
}
