/*
 * A single four-argument function object whose caseIndex chooses the body. Case 0 renders the
 * captured MutableState's value through StringUtils.render, or skips to the group end when the
 * composer is skipping. Every other case resolves a typeface from the family, weight, style and
 * synthesis arguments using the captured loader's resolver. A result that is not immediate is
 * stored on the loader as a new cache entry.
 */
package unnamed

import android.graphics.Typeface
import kotlin.jvm.internal.Lambda

class TypefaceResolverLambda(
    val caseIndex: Int,
    val captured: Any?
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    // caseIndex selects which of the merged lambda bodies runs
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (arg1 as Number).toFloat()
                (arg2 as Number).toFloat()
                val composer = arg3 as UiComposer
                val realInt = (arg4 as Number).toInt()

                // Only bits 0, 1 and 3 are tested. For example, realInt 2 masks to 0b0010 and may
                // skip, while 3 masks to 0b0011 and always renders.
                val skip = ((realInt and 0b1011) == 0b0010) && (composer as UiComposerImpl).isSkipping()
                if (skip) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    StringUtils.render((captured as MutableState).value, null, composer, 0, 2)
                }
                // This case has no result of its own, so it returns Unit.
                return Unit
            }
            else -> {
                val family = arg1 as FontFamily
                val weight = arg2 as FontWeight
                val style = arg3 as FontStyle
                val synthesis = arg4 as FontSynthesisMode
                val loader = captured as FontLoader

                val resolveResult =
                    (loader.resolver as FontResolver).resolve(family, weight, style.value, synthesis.value)
                // An immediate result is returned directly and leaves the cache unchanged.
                val typeface = if (resolveResult !is TypefaceResult.Immediate) {
                    // The new entry is built from the result and the previous cache value, then
                    // replaces that value as loader.cache.
                    val n = FontCacheEntry(resolveResult, loader.cache)
                    loader.cache = n
                    n.value as Typeface
                } else {
                    resolveResult.value as Typeface
                }
                return typeface
            }
        }
    }

}
