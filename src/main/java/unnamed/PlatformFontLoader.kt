package unnamed

import android.content.Context
import androidx.core.content.res.ResourcesCompat

/** Loads fonts as platform typefaces; resource fonts come from the app's resources. */
class PlatformFontLoader(private val context: Context) {
    /** The typeface of font; throws Resources.NotFoundException when the resource is missing. */
    fun load(font: FontEntry): Any? = when (font) {
        is ResourceFontEntry -> ResourcesCompat.getFont(context, font.resId)
        else -> throw IllegalArgumentException("Unknown font type: $font")
    }
}
