/*
 * Flattens a raw stats map into string values, stores the normalized country code on the
 * controller and emits the result through the reporter; a null map is reported as an error
 * instead.
 */
package unnamed

import com.zenratro.vdappsaas.R

public suspend fun StatsController.reportStats(stats: Map<*, *>?) {
    if (stats == null) {
        ErrorReporter.report("Error al obtener lista de paises")
        return
    }
    val mutableMap = stats.toMutableMap()
    val map = mutableMap.remove("localization") as Map<*, *>?
    val hashMap = HashMap<Any?, Any?>()
    for ((key, value) in mutableMap) {
        hashMap[key] = value as String
    }
    if (map != null) {
        // The localization sub-map becomes one "latitude,longitude" string.
        hashMap["localization"] = "${map["kValiDas_Latitude"]},${map["kValiDas_Longitude"]}"
    }
    var str2 = hashMap["countryCode"] as String?
    if (str2 != null) {
        // Subdivision codes of these countries are reduced to the country part
        if (str2.startsWith("US-") || str2.startsWith("CA-") || str2.startsWith("AU-")) {
            // Example: "US-CA" becomes "US".
            str2 = str2.substring(0, str2.indexOf("-"))
        }
        hashMap["countryCode"] = str2
    }
    if (str2 == null) {
        // A missing code is stored as an empty string, so the non-null read below holds.
        hashMap["countryCode"] = ""
    }
    countryCode = hashMap["countryCode"]!! as String
    val string = context.getString(R.string.username)
    hashMap[string] = (preferences as UserPreferencesDataStore).load()
    hashMap["stats_demo_app_version"] = "2.7.0.b234-work"
    hashMap["stats_demo_app_platform"] = "android"
    reporter.emit(hashMap)
}
