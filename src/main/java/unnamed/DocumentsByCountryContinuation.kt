/*
 * Loads a country's documents through its mapped ID list, failing when the country is unmapped.
 */
package unnamed

import com.zenratro.resource.database.ResourcesDatabase
import kotlinx.coroutines.coroutineScope

suspend fun ResourcesDatabase.getDocumentsByCountry(countryCode: String) = coroutineScope {
    getDocumentsByIdList(
            requireNotNull(docIdsByCountryMap[countryCode])
    )
}
