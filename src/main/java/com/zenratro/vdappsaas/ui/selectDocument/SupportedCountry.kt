package com.zenratro.vdappsaas.ui.selectDocument

import android.content.Context
import unnamed.AvailableDocumentType
import java.util.Locale

/** Names the countries of the document types offered on the document-selection screen. */
object SupportedCountry {

    /** Maps the display name of each country of types (none when null) to its code. */
    fun createCountryMap(context: Context, types: List<AvailableDocumentType>?): HashMap<String, String> {
        val map = HashMap<String, String>()
        types?.forEach { map[displayName(context, it.country)] = it.country }
        return map
    }

    /**
     * Long codes are looked up as string resources ("xx-yy" as "xx_yy", the code itself when there is
     * no such string); two-letter codes are named as ISO countries in the default locale.
     */
    private fun displayName(context: Context, code: String): String {
        if (code.length > 2) {
            val identifier = context.resources.getIdentifier(code.replace("-", "_"), "string", context.packageName)
            return if (identifier != 0) context.getString(identifier) else code
        }
        return Locale(code, code).displayCountry
    }
}
