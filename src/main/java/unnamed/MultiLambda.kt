/*
 * Packs many unrelated one-argument callbacks into a single function object. The kind code fixed
 * at construction picks which branch invoke runs. Each branch casts receiver and payload to its
 * own types, so a kind must always be paired with the receiver and payload its branch expects;
 * nothing checks this at construction, and a mismatch fails with a ClassCastException when
 * invoked. invoke handles some kinds inline and sends groups of kinds to helpers for completion
 * cleanup, layout placement, drawing, semantics, disposable effects and font resolution. The font
 * path is the heaviest: it picks fonts from a list, consults a shared cache and may start a
 * coroutine. Several branches take a lock owned by the receiver, so their edits to its collections
 * are serialized with any other code that takes the same lock.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.ScaledPoint
import com.talbetro.vdphotoselfiecapture.api.model.Action.AccomplishStatus
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Arity 1 is passed to Lambda to match invoke's single Any? parameter. receiver and payload have
 * no type of their own; what they mean depends entirely on kind.
 */
public class MultiLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Removes the request's awaiter from the holder's awaiters while holding the holder's lock. If
     * the request never received an awaiter, this throws UninitializedPropertyAccessException
     * instead of ignoring the call, and nothing is removed.
     */
    private fun removeAwaiter() {
        val h = receiver as FontFamilyHolder
        val request = payload as AwaitRequest
        synchronized(h.lock) {
            val awaiter = request.value
                ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
            h.awaiters.remove(awaiter as Awaiter)
        }
    }

    /**
     * Drops the subscription from the cache's subscription list under the cache's lock. The list
     * is cast to MutableList, so it must really be mutable at runtime. Removing a value that is
     * not there leaves the list unchanged.
     */
    private fun removeFromList() {
        val r = receiver as ResultCache
        val value = payload as SubscriptionRef
        synchronized(r.lock) {
            (r.subscriptions as MutableList<Any?>).remove(value)
        }
    }

    /**
     * e is the completion cause and payload is the error the shutdown already holds, which may be
     * null. Example: payload IOException and e IllegalStateException leave the IOException with
     * the IllegalStateException suppressed. If e is a CancellationException, nothing is added.
     * closeCause is set to payload even when it is null. The state flips to ShutDown inside the
     * same locked block, so code holding stateLock sees both changes together.
     */
    private fun completeShutdown(e: Throwable?) {
        val d = receiver as ShutdownState
        val thrown = payload as Throwable?
        synchronized(d.stateLock) {
            if (thrown != null && e != null) {
                // Cancellation is not recorded as a suppressed cause.
                val cause = if (e is CancellationException) null else e
                if (cause != null) {
                    thrown.addSuppressed(cause)
                }
            }
            d.closeCause = thrown
            d.currentState.value = RecomposerState.ShutDown
        }
    }

    /**
     * Turns a TypefaceRequest into a TypefaceResult. For a FontListFamily it narrows the fonts to
     * the best weight and style match, then walks those entries in order and stops at the first
     * one that yields a typeface. It returns Immediate when no async font is pending and Async
     * otherwise. Any other family falls to the platform path at the end. o is the callback handed
     * to AsyncFontListLoader for when background loading finishes.
     */
    private fun resolveFont(o: Any?): TypefaceResult {
        val onAsyncCompletion = o as (Any?) -> Any?
        val r = receiver as FontRequestResolver
        val fontListResolver = r.fontListResolver
        val typefaceRequest = payload as TypefaceRequest
        val platformFontLoader = r.platformFontLoader
        val createDefaultTypeface = r.createDefaultTypeface
        var result: TypefaceResult? = null
        val family = typefaceRequest.fontFamily
        if (family is FontListFamily) {
            var fontList: List<Any?> = family.fonts
            val fontWeight = typefaceRequest.fontWeight
            val fontStyle = typefaceRequest.fontStyle
            // Exact weight and style first; otherwise fall back to the closest weight.
            var entries = ArrayList<Any?>(fontList.size)
            for (i in 0 until fontList.size) {
                val font = fontList[i]
                val entry = font as ResourceFontEntry
                // Weight is matched by equality and style through FontStyle.isEqual. Any number of
                // fonts may match exactly, and all of them are kept in list order.
                if (entry.weight == fontWeight && FontStyle.isEqual(entry.style, fontStyle)) {
                    entries.add(font)
                }
            }
            // With no exact match, the fallback search uses the same-style fonts when any exist,
            // otherwise the whole list. Each branch below ends by keeping every font whose weight
            // equals the chosen one. An empty font list leaves entries empty, so resolution goes
            // straight to the default typeface.
            if (entries.isEmpty()) {
                val styleEntries = ArrayList<Any?>(fontList.size)
                for (i in 0 until fontList.size) {
                    val font = fontList[i]
                    if (FontStyle.isEqual((font as ResourceFontEntry).style, fontStyle)) {
                        styleEntries.add(font)
                    }
                }
                if (!styleEntries.isEmpty()) {
                    fontList = styleEntries
                }
                if (fontWeight.compareTo(FontWeight.NORMAL) < 0) {
                    // Light requests prefer the nearest lighter weight.
                    var matchedWeight: FontWeight? = null
                    var fallbackWeight: FontWeight? = null
                    // One pass puts the heaviest weight below the request in matchedWeight and the
                    // lightest weight above it in fallbackWeight. An equal weight sets both and
                    // ends the pass. Example with weights A < request < B < C: matchedWeight ends
                    // as A and fallbackWeight as B.
                    for (i in 0 until fontList.size) {
                        val weight = (fontList[i] as ResourceFontEntry).weight
                        if (weight.compareTo(fontWeight) < 0) {
                            if (matchedWeight == null || weight.compareTo(matchedWeight) > 0) {
                                matchedWeight = weight
                            }
                        } else {
                            // Reached only when the weight is not below the request, so <= here
                            // means equal.
                            if (weight.compareTo(fontWeight) <= 0) {
                                matchedWeight = weight
                                fallbackWeight = matchedWeight
                                break
                            }
                            if (fallbackWeight == null || weight.compareTo(fallbackWeight) < 0) {
                                fallbackWeight = weight
                            }
                        }
                    }
                    // Light requests keep the lighter candidate and use the heavier one only when
                    // nothing lighter exists. In the example above, A wins.
                    if (matchedWeight == null) {
                        matchedWeight = fallbackWeight
                    }
                    entries = ArrayList(fontList.size)
                    for (i in 0 until fontList.size) {
                        val font = fontList[i]
                        if ((font as ResourceFontEntry).weight == matchedWeight) {
                            entries.add(font)
                        }
                    }
                } else {
                    val medium = FontWeight.MEDIUM
                    if (fontWeight.compareTo(medium) > 0) {
                        // Bold requests prefer the nearest heavier weight.
                        var matchedWeight: FontWeight? = null
                        var fallbackWeight: FontWeight? = null
                        // Same pass as the light branch, with the result read the other way round
                        // below.
                        for (i in 0 until fontList.size) {
                            val weight = (fontList[i] as ResourceFontEntry).weight
                            if (weight.compareTo(fontWeight) < 0) {
                                if (matchedWeight == null || weight.compareTo(matchedWeight) > 0) {
                                    matchedWeight = weight
                                }
                            } else {
                                if (weight.compareTo(fontWeight) <= 0) {
                                    matchedWeight = weight
                                    fallbackWeight = matchedWeight
                                    break
                                }
                                if (fallbackWeight == null || weight.compareTo(fallbackWeight) < 0) {
                                    fallbackWeight = weight
                                }
                            }
                        }
                        // Here the nearest heavier weight wins when there is one, else the nearest
                        // lighter. With A < request < B < C, B is chosen; with only A below the
                        // request, A is kept.
                        if (fallbackWeight != null) {
                            matchedWeight = fallbackWeight
                        }
                        entries = ArrayList(fontList.size)
                        for (i in 0 until fontList.size) {
                            val font = fontList[i]
                            if ((font as ResourceFontEntry).weight == matchedWeight) {
                                entries.add(font)
                            }
                        }
                    } else {
                        // Middle weights look at or below the medium weight first, then above it.
                        var matchedWeight: FontWeight? = null
                        var fallbackWeight: FontWeight? = null
                        for (i in 0 until fontList.size) {
                            val weight = (fontList[i] as ResourceFontEntry).weight
                            // This pass ignores every font heavier than MEDIUM. The candidates are
                            // the nearest weight below the request and the nearest weight at or
                            // above it that is still no heavier than MEDIUM.
                            if (weight.compareTo(medium) <= 0) {
                                if (weight.compareTo(fontWeight) < 0) {
                                    if (matchedWeight == null || weight.compareTo(matchedWeight) > 0) {
                                        matchedWeight = weight
                                    }
                                } else {
                                    if (weight.compareTo(fontWeight) <= 0) {
                                        matchedWeight = weight
                                        fallbackWeight = matchedWeight
                                        break
                                    }
                                    if (fallbackWeight == null || weight.compareTo(fallbackWeight) < 0) {
                                        fallbackWeight = weight
                                    }
                                }
                            }
                        }
                        // The heavier candidate inside that range wins if one was found; otherwise
                        // the nearest lighter weight is used.
                        if (fallbackWeight != null) {
                            matchedWeight = fallbackWeight
                        }
                        entries = ArrayList(fontList.size)
                        for (i in 0 until fontList.size) {
                            val font = fontList[i]
                            if ((font as ResourceFontEntry).weight == matchedWeight) {
                                entries.add(font)
                            }
                        }
                        // Entries are still empty only when no font weighs MEDIUM or less, or the
                        // list is empty. This branch only serves requests between NORMAL and
                        // MEDIUM, so every font seen here is heavier than the request, and the
                        // lightest of them is chosen.
                        if (entries.isEmpty()) {
                            val minWeight: FontWeight? = FontWeight.MEDIUM
                            var lighterWeight: FontWeight? = null
                            var heavierWeight: FontWeight? = null
                            for (i in 0 until fontList.size) {
                                val weight = (fontList[i] as ResourceFontEntry).weight
                                if (minWeight == null || weight.compareTo(minWeight) >= 0) {
                                    if (weight.compareTo(fontWeight) < 0) {
                                        if (lighterWeight == null || weight.compareTo(lighterWeight) > 0) {
                                            lighterWeight = weight
                                        }
                                    } else {
                                        if (weight.compareTo(fontWeight) <= 0) {
                                            lighterWeight = weight
                                            heavierWeight = lighterWeight
                                            break
                                        }
                                        if (heavierWeight == null || weight.compareTo(heavierWeight) < 0) {
                                            heavierWeight = weight
                                        }
                                    }
                                }
                            }
                            if (heavierWeight != null) {
                                lighterWeight = heavierWeight
                            }
                            entries = ArrayList(fontList.size)
                            for (i in 0 until fontList.size) {
                                val font = fontList[i]
                                if ((font as ResourceFontEntry).weight == lighterWeight) {
                                    entries.add(font)
                                }
                            }
                        }
                    }
                }
            }
            // Walks the matched entries in list order. Fonts taking the async path that have no
            // cached result yet are collected in pendingPreload and skipped. The loop ends at the
            // first entry that yields a typeface, or with the default typeface once all entries
            // are used up.
            val asyncTypefaceCache = fontListResolver.asyncTypefaceCache
            val count = entries.size
            var pendingPreload: MutableList<FontEntry>? = null
            var i = 0
            while (true) {
                val pair: Pair<List<FontEntry>?, Any>
                if (i < count) {
                    val entry = entries[i] as FontEntry
                    val strategy = (entry as ResourceFontEntry).loadingStrategy
                    // Strategy 0 is handled by the final else branch, 1 by the branch just below,
                    // and 2 by the cache lookup after it. Any other value throws.
                    if (!LoadingStrategy.matches(strategy, 0)) {
                        if (LoadingStrategy.matches(strategy, 1)) {
                            // Optional fonts are loaded once; a failed load is stored as null.
                            var loaded: Any? = null
                            // The cache is checked under its lock, in resultCache first and then
                            // permanentCache. A hit ends the lookup without loading, even when the
                            // stored result is null, so a font that failed before is not loaded
                            // again here.
                            run lookup@{
                                synchronized(asyncTypefaceCache.lock) {
                                    val memoryKey = MemoryKey(entry)
                                    var cached = asyncTypefaceCache.resultCache.get(memoryKey) as AsyncTypefaceResult?
                                    if (cached == null) {
                                        cached = asyncTypefaceCache.permanentCache.get(memoryKey) as AsyncTypefaceResult?
                                    }
                                    if (cached != null) {
                                        loaded = cached.result
                                        return@lookup
                                    }
                                }
                                // Loading runs outside the cache lock. runCatching turns any
                                // thrown failure into null, and that null is passed to the cache
                                // as well, so the entry is skipped.
                                loaded = runCatching { platformFontLoader.load(entry) }.getOrNull()
                                AsyncTypefaceCache.put(asyncTypefaceCache, entry, platformFontLoader, loaded)
                            }
                            if (loaded == null) {
                                i++
                                continue
                            }
                            // pendingPreload is captured as it stands at this point. Only async
                            // entries that came earlier in the list travel with this typeface.
                            pair = Pair(
                                pendingPreload,
                                TypeUtils.fromAny(typefaceRequest.fontSynthesis, loaded, entry, typefaceRequest.fontWeight, typefaceRequest.fontStyle)
                            )
                        } else {
                            if (!LoadingStrategy.matches(strategy, 2)) {
                                throw IllegalStateException("Unknown font type $entry")
                            }
                            // find only consults the cache. A null return puts the entry on the
                            // pending list. A result whose value is null is skipped, like a failed
                            // optional font.
                            val downloadResult = asyncTypefaceCache.find(entry, platformFontLoader)
                            if (downloadResult == null) {
                                if (pendingPreload == null) {
                                    pendingPreload = mutableListOf(entry)
                                } else {
                                    pendingPreload.add(entry)
                                }
                                i++
                                continue
                            }
                            val value = downloadResult.result
                            if (value == null) {
                                i++
                                continue
                            }
                            pair = Pair(
                                pendingPreload,
                                TypeUtils.fromAny(typefaceRequest.fontSynthesis, value, entry, typefaceRequest.fontWeight, typefaceRequest.fontStyle)
                            )
                        }
                    } else {
                        // Blocking fonts must load, otherwise resolution fails.
                        var loaded: Any? = null
                        run lookup@{
                            synchronized(asyncTypefaceCache.lock) {
                                val memoryKey = MemoryKey(entry)
                                var cached = asyncTypefaceCache.resultCache.get(memoryKey) as AsyncTypefaceResult?
                                if (cached == null) {
                                    cached = asyncTypefaceCache.permanentCache.get(memoryKey) as AsyncTypefaceResult?
                                }
                                if (cached != null) {
                                    loaded = cached.result
                                    return@lookup
                                }
                            }
                            // Unlike the optional path, a loading exception is rethrown wrapped in
                            // IllegalStateException, and nothing is put in the cache for this
                            // entry.
                            loaded = try {
                                platformFontLoader.load(entry)
                            } catch (e1: Exception) {
                                throw IllegalStateException("Unable to load font $entry", e1)
                            }
                            AsyncTypefaceCache.put(asyncTypefaceCache, entry, platformFontLoader, loaded)
                        }
                        // A null, whether loaded now or found in the cache, fails the whole
                        // resolution rather than moving to the next entry.
                        if (loaded == null) {
                            throw IllegalStateException("Unable to load font $entry")
                        }
                        pair = Pair(
                            pendingPreload,
                            TypeUtils.fromAny(typefaceRequest.fontSynthesis, loaded, entry, typefaceRequest.fontWeight, typefaceRequest.fontStyle)
                        )
                    }
                } else {
                    // Every entry was skipped or pending, so the request's default typeface is
                    // used, still paired with any pending fonts.
                    pair = Pair(pendingPreload, createDefaultTypeface.invoke(typefaceRequest))
                }
                val pending = pair.first as List<*>?
                val typeface = pair.second
                // With no pending async fonts, the typeface is returned at once.
                if (pending == null) {
                    result = TypefaceResult.Immediate(typeface, true)
                    break
                }
                // Otherwise the loader gets the pending fonts, the typeface found so far and the
                // completion callback. Starting it UNDISPATCHED runs load in the calling thread up
                // to its first suspension before this method returns the Async result.
                val loader = AsyncFontListLoader(
                    pending,
                    typeface,
                    typefaceRequest,
                    fontListResolver.asyncTypefaceCache,
                    onAsyncCompletion,
                    platformFontLoader
                )
                fontListResolver.asyncLoadScope.launch(start = CoroutineStart.UNDISPATCHED) { loader.load() }
                result = TypefaceResult.Async(loader)
                break
            }
        }
        // result stays null only for a family that is not a FontListFamily, because the loop above
        // always sets result before it breaks.
        if (result == null) {
            val resolver = receiver as FontRequestResolver
            val platformResolver = resolver.platformResolver
            val typefaceRequestValue = payload as TypefaceRequest
            val fontStyleVal = typefaceRequestValue.fontStyle
            val fontWeightVal = typefaceRequestValue.fontWeight
            val descriptorOpt = typefaceRequestValue.fontFamily
            var preloadedResultValue: TypefaceResult.Immediate? = null
            run resolve@{
                val createdTypeface: Typeface
                // A null or default family builds a typeface from weight and style alone. The
                // platform typefaces' variant decides which factory call is used.
                if (descriptorOpt == null || descriptorOpt is DefaultFontFamily) {
                    createdTypeface = when ((platformResolver.typefaces as PlatformTypefaces).variant) {
                        0 -> EventDispatcher.createFontTypeface(null, fontWeightVal, fontStyleVal)
                        else -> EventDispatcher.createTypefaceFromFamilyStyle(null, fontWeightVal, fontStyleVal)
                    }
                } else {
                    // Any family other than default or generic leaves preloadedResultValue null,
                    // which ends in the IllegalStateException below.
                    if (descriptorOpt !is GenericFontFamily) {
                        return@resolve
                    }
                    createdTypeface = when ((platformResolver.typefaces as PlatformTypefaces).variant) {
                        0 -> EventDispatcher.createFontTypeface(null, fontWeightVal, fontStyleVal)
                        // The generic family carries no name on this path.
                        else -> throw NullPointerException("name")
                    }
                }
                preloadedResultValue = TypefaceResult.Immediate(createdTypeface, true)
            }
            result = preloadedResultValue ?: throw IllegalStateException("Could not load font")
        }
        return result
    }

    /**
     * Places content through MeasureScope for kinds 16, 7 and 17, with 17 handled by the else
     * branch. Kinds 16 and 17 both place the receiver at offset (0, 0) with a graphics-layer block
     * from payload; they differ only in which object supplies that block.
     */
    fun measureLayout(oi: MeasureScope) {
        val obj1 = payload
        val obj2 = receiver
        when (kind) {
            16 -> {
                MeasureScope.place(oi, obj2 as LayoutPlaceable, 0, 0, (obj1 as BlockGraphicsLayerModifier).block, 4)
            }
            7 -> {
                // Kind 7 places every step in the list except the payload one, then places that
                // one last. The check uses identity, so an equal but distinct step is still placed
                // in the loop. A null payload places the list in order and nothing more.
                val fillAlwaysLayoutModifier = obj1 as PlacementStep?
                for (y in obj2 as List<*>) {
                    val layoutModifier = y as PlacementStep
                    if (layoutModifier !== fillAlwaysLayoutModifier) {
                        layoutModifier.place(oi)
                    }
                }
                fillAlwaysLayoutModifier?.place(oi)
            }
            else -> {
                MeasureScope.place(oi, obj2 as LayoutPlaceable, 0, 0, (obj1 as LayerNode).layerBlock, 4)
            }
        }
    }

    /**
     * Both kinds draw the node's own content first and then draw over it. Kind 0 hands the
     * receiver to DrawSupport.draw; kind 1 draws the receiver path with the payload brush.
     */
    fun drawContent(nz: ContentDrawScope) {
        val obj2 = receiver
        when (kind) {
            0 -> {
                nz.drawContent()
                DrawSupport.draw(obj2)
            }
            else -> {
                nz.drawContent()
                DrawOps.drawPath(nz, obj2 as DrawPath, payload as DrawBrush, 0.0f, null, 60)
            }
        }
    }

    /**
     * Writes accessibility semantics for kinds 9, 2 and 11, with 11 handled by the else branch.
     * Each kind sets one value and attaches one action with a null label. The receiver is cast to
     * SemanticsConfig for the set calls, so it must be one.
     */
    fun applySemantics(wx: SemanticsPropertyReceiver) {
        val obj1 = payload
        val obj2 = receiver
        when (kind) {
            9 -> {
                // Kind 9 exposes the text as a one-element list and ties the text action to the
                // controller passed as payload.
                val inputMode = obj2 as AnnotatedText
                val config = wx as SemanticsConfig
                config.set(
                    SemanticsKeys.textKey,
                    listOf(inputMode)
                )
                config.set(
                    SemanticsActions.textAction,
                    LabeledAction(null, TextActionLambda(obj1 as TextController, 1))
                )
            }
            2 -> {
                val xb = obj2 as ToggleTarget
                // Kind 2 reads the flag from the target's current toggle state each time semantics
                // are applied. The action captures both the callback and the target.
                SemanticsKeys.flagKey.setValue(wx, SemanticsProperties.delegatedProperties[4], ToggleSupport.isOn(xb))
                val action = StateActionLambda(obj1 as StateCallback, xb)
                (wx as SemanticsConfig).set(
                    SemanticsActions.stateAction,
                    LabeledAction(null, action)
                )
            }
            else -> {
                // Any other kind publishes the receiver string as the description and binds the
                // click action to the payload callback.
                SemanticsProperties.setDescription(wx, obj2 as String)
                val action = ClickActionLambda(obj1 as ClickCallback, 2)
                (wx as SemanticsConfig).set(
                    SemanticsActions.clickAction,
                    LabeledAction(null, action)
                )
            }
        }
    }

    /**
     * Completion cleanup for kinds 4, 12, 13, 14, 22 and 23. Each removes what the payload
     * registered from the receiver's collection or choreographer. Only kind 14 reads e; the others
     * run the same way whether the work succeeded, failed or was cancelled.
     */
    fun handleError(e: Throwable?) {
        val obj1 = payload
        val obj2 = receiver
        when (kind) {
            4 -> {
                val of = obj2 as HandlerRegistry
                of.handlers.remove(obj1 as CompletionHandler)
            }
            12 -> removeAwaiter()
            13 -> removeFromList()
            14 -> completeShutdown(e)
            22 -> {
                // The queue's callback list is edited only while holding the queue's lock.
                val queue = obj2 as FrameCallbackQueue
                val frameCallback = obj1 as Choreographer.FrameCallback
                synchronized(queue.lock) {
                    queue.callbacks.remove(frameCallback)
                }
            }
            else -> {
                // Kind 23, which invoke routes here, unregisters the callback directly from the
                // platform Choreographer. Choreographer.removeFrameCallback does nothing for a
                // callback that is not posted.
                val holder = obj2 as ChoreographerHolder
                val frameCallback = obj1 as Choreographer.FrameCallback
                holder.choreographer.removeFrameCallback(frameCallback)
            }
        }
    }

    /**
     * Performs the start step of a disposable effect and returns the object that ends it. Kind 8
     * adds a listener, kind 21 registers configuration callbacks, and kind 27, through the else
     * branch, gives a popup a new position provider.
     */
    fun createDisposable(scope: DisposableEffectScope): DisposableEffectResult {
        val obj1 = payload
        val obj2 = receiver
        when (kind) {
            8 -> {
                val f = obj2 as ListenerOwner
                val b = (f as ListenerOwnerImpl).listeners
                val listener = obj1 as OwnerListener
                b.add(listener)
                // The returned action holds the same owner and listener object that were just
                // added.
                return DisposeAction(f, 1, listener)
            }
            21 -> {
                val context = obj2 as Context
                // Callbacks are registered on the application context, not the given one. The
                // DisposeAction keeps the given context together with the same callbacks object.
                val applicationContext = context.applicationContext
                val callbacks = obj1 as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                return DisposeAction(context, 2, callbacks)
            }
            else -> {
                val popup = obj2 as PopupLayoutView
                popup.setPositionProvider(obj1 as PositionProvider)
                // updatePosition runs right after the provider changes, so the popup's position
                // reflects the new provider at once.
                popup.updatePosition()
                return PopupDisposeResult()
            }
        }
    }

    /**
     * Entry point for every kind. Kinds that share a helper are forwarded with the argument cast
     * to that helper's parameter type. Every branch returns Unit except 8, 21 and 27, which return
     * a DisposableEffectResult, 25, which returns a TypefaceResult, and 5, which returns an
     * Offset.
     */
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            4 -> {
                handleError(obj as Throwable?)
                Unit
            }
            23 -> {
                handleError(obj as Throwable?)
                Unit
            }
            22 -> {
                handleError(obj as Throwable?)
                Unit
            }
            12 -> {
                handleError(obj as Throwable?)
                Unit
            }
            13 -> {
                handleError(obj as Throwable?)
                Unit
            }
            14 -> {
                handleError(obj as Throwable?)
                Unit
            }
            16 -> {
                measureLayout(obj as MeasureScope)
                Unit
            }
            17 -> {
                measureLayout(obj as MeasureScope)
                Unit
            }
            7 -> {
                measureLayout(obj as MeasureScope)
                Unit
            }
            // Kind 15 records the read on the receiver. When a read set was supplied, it also adds
            // the same object to that set; a null payload only records.
            15 -> {
                (receiver as RecordingScope).recordRead(obj)
                val readSet = payload as ReadSet?
                if (readSet != null) {
                    readSet.add(obj)
                }
                Unit
            }
            1 -> {
                drawContent(obj as ContentDrawScope)
                Unit
            }
            0 -> {
                drawContent(obj as ContentDrawScope)
                Unit
            }
            9 -> {
                applySemantics(obj as SemanticsPropertyReceiver)
                Unit
            }
            11 -> {
                applySemantics(obj as SemanticsPropertyReceiver)
                Unit
            }
            2 -> {
                applySemantics(obj as SemanticsPropertyReceiver)
                Unit
            }
            8 -> createDisposable(obj as DisposableEffectScope)
            21 -> createDisposable(obj as DisposableEffectScope)
            27 -> createDisposable(obj as DisposableEffectScope)
            // The numeric argument is converted to Long but its value is never used. pending is
            // cleared before the callback runs, so a delta added during the callback stays for a
            // later call. Example: with pending at 12.5, the callback gets 12.5 and the field
            // becomes 0.
            6 -> {
                (obj as Number).toLong()
                val pendingDelta = receiver as PendingDelta
                val value = pendingDelta.pending
                pendingDelta.pending = 0.0f
                (payload as (Any?) -> Any?).invoke(value)
                Unit
            }
            5 -> {
                val delta = (obj as Offset).packedValue
                val scroller = receiver as DirectionalScroller
                // Reversed scrolling flips the delta in and the consumed amount out.
                val consumed = scroller.dispatch(
                    payload as ScrollTarget,
                    if (scroller.reversed) Offset.times(-1.0f, delta) else delta,
                    2
                )
                // Example: when reversed, a delta of (10, 0) is dispatched as (-10, 0). If the
                // target consumes (-4, 0), the caller gets (4, 0).
                val adjusted = if (scroller.reversed) Offset.times(-1.0f, consumed) else consumed
                Offset(adjusted)
            }
            24 -> {
                val holder = obj as OwnerHolder
                val composition = receiver as LifecycleComposition
                // A disposed composition ignores the call. Otherwise content is always stored. On
                // the first call the lifecycle is saved and the composition starts observing it,
                // and setContent is not called here. On later calls setContent runs only if the
                // new owner's lifecycle is at least CREATED, and that lifecycle may differ from
                // the saved one.
                if (!composition.disposed) {
                    val cf = holder.owner.lifecycle
                    val content = payload as ContentLambda
                    composition.content = content
                    if (composition.lifecycle == null) {
                        composition.lifecycle = cf
                        cf.addObserver(composition)
                    } else if (cf.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        composition.original.setContent(
                            ComposableLambdas.create(CompositionContent(composition, content, 1), true, -2000640158)
                        )
                    }
                }
                Unit
            }
            25 -> resolveFont(obj)
            26 -> {
                val result = obj as TypefaceResult
                val requestCache = receiver as TypefaceRequestCache
                val request = payload as TypefaceRequest
                synchronized(requestCache.lock) {
                    // Only cacheable results are kept. A result that is not cacheable also removes
                    // any earlier entry for the same request, so an older result for it does not
                    // remain.
                    if (result.isCacheable()) {
                        (requestCache.results as BoundedCache).put(request, result)
                    } else {
                        (requestCache.results as BoundedCache).remove(request)
                    }
                }
                Unit
            }
            // The list must be non-null, or !! throws. It is sorted in place with the area
            // comparator, which changes the caller's list, and only the first element after
            // sorting is examined. An empty list skips straight to running the payload.
            28 -> {
                val list = obj as List<*>?
                if (!list!!.isEmpty()) {
                    val bl0 = receiver as BufferProcessingTask
                    (list as MutableList<Any?>).sortWith { a, b -> BoundingBoxAreaComparator.INSTANCE.invoke(a, b) as Int }
                    val simpleDelegate = bl0.owner
                        ?: throw UninitializedPropertyAccessException("lateinit property delegate has not been initialized")
                    val bounds = list[0] as DetectedFace
                    val selfieFragment = simpleDelegate as SelfieCaptureFragment
                    // The branch depends on the state ordinal. Ordinal 7 starts video capture
                    // once; ordinal 9 checks the current challenge action against the face; any
                    // other state does nothing before the payload runs.
                    val ordinal = selfieFragment.getState().ordinal
                    if (ordinal != 7) {
                        if (ordinal == 9) {
                            val fragment = selfieFragment
                            // challengeToken must be set here and actionIndex must be a valid
                            // index into the challenge's actions, or this line throws.
                            val currentAction = (fragment.viewModel as VDPhotoSelfieViewModel).challengeToken!!.challenge.actions[fragment.actionIndex]
                            // The four arrow images are passed only when showArrows is on;
                            // otherwise the check receives null for all of them.
                            val s2 = fragment.showArrows
                            val next = currentAction.checkFaceAction(
                                fragment,
                                bounds,
                                if (s2) fragment.arrowLeftImage else null,
                                if (s2) fragment.arrowRightImage else null,
                                if (s2) fragment.arrowTopImage else null,
                                if (s2) fragment.arrowBottomImage else null
                            )
                            when (next) {
                                AccomplishStatus.ACCOMPLISHED -> {
                                    // actionIndex moves forward before the state changes, so the
                                    // pre-action state sees the next action.
                                    fragment.actionIndex++
                                    fragment.setState(SelfieState.SELFIE_CHALLENGE_PRE_ACTION)
                                }
                                AccomplishStatus.TIMEOUT, AccomplishStatus.WRONG_MOVEMENT -> {
                                    // Both failures share one path: the state moves to waiting for
                                    // confirmation, a UI task is posted, lastFaceTime goes back to
                                    // 0 and an intent is started.
                                    fragment.setState(SelfieState.SELFIE_WAITING_FOR_CONFIRMATION)
                                    fragment.runOnUi(DispatchRunnable3(fragment, 9, true))
                                    fragment.lastFaceTime = 0L
                                    fragment.startIntent(Intent("com.talbetro.selfieCapture.selfieFragment.challengeRepeated"), null)
                                }
                                AccomplishStatus.RETURNING_TO_CENTER -> {
                                    // The action timer restarts. While analysis is running, the
                                    // help text is rebuilt from the current action and posted.
                                    // After that, the helpText field, new or previous, is always
                                    // posted.
                                    fragment.actionTimer.start()
                                    if (fragment.analysisRunning.get()) {
                                        val currentAction2 = (fragment.viewModel as VDPhotoSelfieViewModel).challengeToken!!.challenge.actions[fragment.actionIndex]
                                        val helpSettings = fragment.getConfig()
                                        fragment.helpText = currentAction2.getHelpText(fragment.requireContext(), helpSettings)
                                        fragment.runOnUi(DispatchRunnable3(fragment, 13, currentAction2))
                                    }
                                    val helpText = fragment.helpText
                                    fragment.runOnUi(DispatchRunnable3(fragment, 12, helpText))
                                }
                                else -> {}
                            }
                        }
                    } else if (!selfieFragment.captureStarted) {
                        // captureStarted is set before any setup, so later frames skip this block
                        // even if the setup below throws.
                        selfieFragment.captureStarted = true
                        val callback = SelfieCallback(selfieFragment, 9)
                        TelemetryReporter.report("VIDEO", "startChallengeVideoCapture")
                        val output = VideoOutput()
                        val events = VideoEvents()
                        // The challenge is recorded into the file the screen prepared for it, which its end hands on.
                        val request = VideoCameraController.newRequest(selfieFragment.camera, (selfieFragment.viewModel as VDPhotoSelfieViewModel).challengeVideoPath!!)
                        request.output = output
                        request.setQuality(VideoQuality.standard)
                        request.events = events
                        val challengeQuality = SelfieCaptureFragment.FALLBACK_SIZE
                        // If FALLBACK_SIZE is null, this throws IllegalArgumentException after
                        // captureStarted is already true, so capture is not tried again.
                        if (challengeQuality == null) {
                            throw IllegalArgumentException("Argument cannot be null.")
                        }
                        request.fallbackQuality = challengeQuality
                        request.mode = 3
                        request.limit = 100
                        // prepare runs only after every option is set, and before start.
                        request.prepare()
                        request.start(CaptureResultCallback(selfieFragment, callback, 1))
                    }
                }
                (payload as Runnable).run()
                Unit
            }
            else -> {
                // Fills a zoom update builder from the running animator's current values and the
                // target update. A NaN zoom leaves the builder's zoom and overZoom alone.
                // Otherwise the animator must hold a value named zoom, or this throws
                // NullPointerException.
                val s = obj as ZoomUpdateBuilder
                val camera = receiver as ZoomUpdate
                val controllerSwitch = !camera.zoom.isNaN()
                val scaleFlag = controllerSwitch
                if (scaleFlag) {
                    val valueF = (payload as ValueAnimator).getAnimatedValue("zoom") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Float")
                    val floatZoom = valueF as Float
                    val aspectRatioThreshold = camera.overZoom
                    s.zoom = floatZoom
                    s.overZoom = aspectRatioThreshold
                }
                // At most one of pan and scaledPan is written, and absolute pan takes priority.
                // The other one is cleared and panRelative is set to false. If the target has
                // neither, the builder's pan fields stay untouched.
                if (camera.pan != null) {
                    val valueF = (payload as ValueAnimator).getAnimatedValue("panX") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Float")
                    val floatPanX = valueF as Float
                    val valueF2 = (payload as ValueAnimator).getAnimatedValue("panY") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Float")
                    val floatPanY = valueF2 as Float
                    val offset = AbsolutePoint(floatPanX, floatPanY)
                    val overzoomDp = camera.overPan
                    s.scaledPan = null
                    s.pan = offset
                    s.panRelative = false
                    s.overPan = overzoomDp
                } else if (camera.scaledPan != null) {
                    val valueF = (payload as ValueAnimator).getAnimatedValue("panX") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Float")
                    val floatPanX = valueF as Float
                    val valueF2 = (payload as ValueAnimator).getAnimatedValue("panY") ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Float")
                    val floatPanY = valueF2 as Float
                    val sv = ScaledPoint(floatPanX, floatPanY)
                    val overzoomDp = camera.overPan
                    s.scaledPan = sv
                    s.pan = null
                    s.panRelative = false
                    s.overPan = overzoomDp
                }
                // Pivot and notify are copied on every call, whatever was animated.
                val controlsShownMillis = camera.pivotX
                val controlsHostRootDelegate = camera.pivotY
                s.pivotX = controlsShownMillis
                s.pivotY = controlsHostRootDelegate
                s.notify = camera.notify
                Unit
            }
        }
    }
}
