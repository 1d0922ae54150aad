/*
 * Gathers unrelated static helpers. Cast checks reject Kotlin read-only collections and functions
 * of the wrong arity through one ClassCastException path. Array copiers cope with collections that
 * change size while iterated. Other helpers size and build single-entry maps, read integer and
 * motion-easing values from an Android theme, do lenient "%s" formatting, dispatch script object
 * calls, and assemble a SequenceDetector from a DetectorState and a detection pipeline in four
 * variants. resolveMotionEasing relies on matchesCallSyntax and parseControlPoint, and
 * toObjectArray returns the shared EMPTY_ARRAY for empty input; no other state is kept.
 */
package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.log.ILibraryLogger
import com.zenratro.math.geometry.Vector2
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.jvm.internal.markers.KMutableSet

/**
 * Holds only companion-object helpers exposed as Java statics; the class itself declares no
 * members.
 */
abstract class CollectionHelper {

    companion object {

        /**
         * A KMappedMarker type without the KMutableCollection marker is a Kotlin read-only
         * collection and is rejected; anything else is cast unchecked, so element types are never
         * verified.
         */
        @JvmStatic
        fun <T> asMutableCollection(collection: kotlin.collections.LinkedHashSet<*>): kotlin.collections.MutableCollection<T> {
            if (collection is KMappedMarker && collection !is KMutableCollection) throwClassCastException(collection, "kotlin.collections.MutableCollection")

            @Suppress("UNCHECKED_CAST")
            return collection as kotlin.collections.MutableCollection<T>
        }

        /**
         * Null input yields null. Read-only Kotlin lists are rejected first, and any other
         * non-list fails the cast, whose ClassCastException goes through TypeIntrinsics.throwCce.
         */
        @JvmStatic
        fun <T> asMutableList(obj: Any?): kotlin.collections.MutableList<T>? {
            if (obj is KMappedMarker && obj !is KMutableList) throwClassCastException(obj, "kotlin.collections.MutableList")
            try {
                @Suppress("UNCHECKED_CAST")
                return obj as kotlin.collections.MutableList<T>?
            } catch (e: ClassCastException) {
                TypeIntrinsics.throwCce(e)
                // Keeps the catch branch from falling through, so a failed cast can only end in an
                // exception.
                throw e
            }
        }

        /**
         * Same read-only check as asMutableCollection, using the KMutableMap marker; the parameter
         * type already guarantees a Map, so only that check can fail.
         */
        @JvmStatic
        fun <K, V> asMutableMap(map: java.util.AbstractMap<*, *>): kotlin.collections.MutableMap<K, V> {
            if (map is KMappedMarker && map !is KMutableMap) throwClassCastException(map, "kotlin.collections.MutableMap")

            @Suppress("UNCHECKED_CAST")
            return map as kotlin.collections.MutableMap<K, V>
        }

        /**
         * Mirrors asMutableList for sets: null passes through, while read-only Kotlin sets and
         * non-sets raise ClassCastException.
         */
        @JvmStatic
        fun <T> asMutableSet(obj: Any?): kotlin.collections.MutableSet<T>? {
            if (obj is KMappedMarker && obj !is KMutableSet) throwClassCastException(obj, "kotlin.collections.MutableSet")
            try {
                @Suppress("UNCHECKED_CAST")
                return obj as kotlin.collections.MutableSet<T>?
            } catch (e: ClassCastException) {
                TypeIntrinsics.throwCce(e)
                throw e
            }
        }

        /**
         * A null function passes silently; otherwise the message names the expected interface, for
         * example kotlin.jvm.functions.Function2 when arity is 2.
         */
        @JvmStatic
        fun checkFunctionOfArity(
            arity: Int,
            function: Any?
        ) {

            if (function != null && !isFunctionOfArity(
                    arity,
                    function
                )
            ) {
                throwClassCastException(
                    function,
                    "kotlin.jvm.functions.Function$arity"
                )
            }
        }

        /**
         * A zero-length array has no slots to write, so every empty-input caller of toObjectArray
         * can receive this same instance.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOf()

        /**
         * Variant with a ProximityScorer in stage 0 and a second ScoredStage with a SequenceScorer
         * chained after it. dependencies must be a DefaultSequenceDocumentDetectorFactory or the
         * cast throws ClassCastException. The state instance goes to both the pipeline and the
         * returned SequenceDetector, and the scorer to both the stage and the pipeline, so those
         * objects are shared.
         */
        @JvmStatic
        fun buildDetectorVariantA(
            dependencies: SequenceDocumentDetectorFactory,
            callback: FpsCalculator
        ): SequenceDetector {
            val config = DetectorConfig(0, 0, 0, 0, 2097151)
            val source = dependencies as DefaultSequenceDocumentDetectorFactory
            val environment = source.environment
            val factory: SpatialObjectDetectorFactory = source.detectorFactory
            val logger: ILibraryLogger = source.logger
            // The leading arguments match all four builders; only this variant sets the trailing
            // ones to non-zero values (1, 2, 1.1, 1.1, 1.07, 0.01, 20).
            val state = DetectorState(
                config, 12, 100.0, 25.0, true, 8, 1.5, 1.5, factory, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 1, 2, 1.1, 1.1, 1.07, 0.01, 20, 0.0, 0
            )
            val scorer = ProximityScorer()
            val stageThresholds = StageThresholds(1.15, 0.8, Vector2(0.085, 0.055))
            // Stage id 0 with thresholds 1.15 and 0.8; variant B uses id 1 with 0.7, and C uses id
            // 2 with 1.1 and 0.85.
            val yieldStage = DetectionStage(0, stageThresholds, scorer)
            val chainThresholds = StageThresholds(1.15, 0.8, Vector2(0.085, 0.055))
            val chainScorer = SequenceScorer()
            // The chained stage gets its own StageThresholds instance holding the same values as
            // the first stage.
            val chain = ScoredStage(chainThresholds, chainScorer)
            // Only this pipeline type takes the chained stage, passed after the logger.
            val pipeline = CompositeDetectorPipeline(
                yieldStage,
                config,
                scorer,
                state,
                callback,
                environment,
                factory,
                logger,
                chain
            )

            return SequenceDetector(
                state,
                pipeline
            )
        }

        /**
         * Variant with a ShapeScorer in stage 1 and a LoggingDetectorPipeline, which, unlike
         * variants C and D, also receives the library logger; all trailing state parameters stay
         * zero.
         */
        @JvmStatic
        fun buildDetectorVariantB(
            dependencies: SequenceDocumentDetectorFactory,
            callback: FpsCalculator
        ): SequenceDetector {
            val config = DetectorConfig(0, 0, 0, 0, 2097151)
            val source = dependencies as DefaultSequenceDocumentDetectorFactory
            val environment = source.environment
            val factory: SpatialObjectDetectorFactory = source.detectorFactory
            val logger: ILibraryLogger = source.logger
            val state = DetectorState(
                config, 12, 100.0, 25.0, true, 8, 1.5, 1.5, factory, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, 0
            )

            val scorer = ShapeScorer()
            val stageThresholds = StageThresholds(1.15, 0.7, Vector2(0.085, 0.055))
            val yieldStage = DetectionStage(1, stageThresholds, scorer)
            val pipeline = LoggingDetectorPipeline(
                yieldStage,
                config,
                scorer,
                state,
                callback,
                environment,
                factory,
                logger
            )

            return SequenceDetector(
                state,
                pipeline
            )
        }

        /**
         * Variant with a ShapeScorer in stage 2 using the wider thresholds below and a
         * BasicDetectorPipeline, which takes no logger.
         */
        @JvmStatic
        fun buildDetectorVariantC(
            dependencies: SequenceDocumentDetectorFactory,
            callback: FpsCalculator
        ): SequenceDetector {
            val config = DetectorConfig(0, 0, 0, 0, 2097151)
            val source = dependencies as DefaultSequenceDocumentDetectorFactory
            val environment = source.environment
            val factory: SpatialObjectDetectorFactory = source.detectorFactory
            val state = DetectorState(
                config, 12, 100.0, 25.0, true, 8, 1.5, 1.5, factory, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, 0
            )

            val scorer = ShapeScorer()
            Vector2(0.085, 0.055)
            val stageThresholds = StageThresholds(1.1, 0.85, Vector2(0.09, 0.06))
            val yieldStage = DetectionStage(2, stageThresholds, scorer)
            val pipeline = BasicDetectorPipeline(
                yieldStage,
                config,
                scorer,
                state,
                callback,
                environment,
                factory
            )
            return SequenceDetector(
                state,
                pipeline
            )
        }

        /**
         * Variant whose only stage is a ScoredStage with a SequenceScorer instead of a
         * DetectionStage, fed to a BasicDetectorPipeline without a logger.
         */
        @JvmStatic
        fun buildDetectorVariantD(
            dependencies: SequenceDocumentDetectorFactory,
            callback: FpsCalculator
        ): SequenceDetector {
            val config = DetectorConfig(0, 0, 0, 0, 2097151)
            val source = dependencies as DefaultSequenceDocumentDetectorFactory
            val environment = source.environment
            val factory: SpatialObjectDetectorFactory = source.detectorFactory
            val state = DetectorState(
                config, 12, 100.0, 25.0, true, 8, 1.5, 1.5, factory, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, 0
            )

            val scorer = SequenceScorer()
            val stageThresholds = StageThresholds(1.15, 0.8, Vector2(0.085, 0.055))
            val chain = ScoredStage(stageThresholds, scorer)
            val pipeline = BasicDetectorPipeline(
                chain,
                config,
                scorer,
                state,
                callback,
                environment,
                factory
            )
            return SequenceDetector(
                state,
                pipeline
            )
        }

        /**
         * Accepts controlPoints[index] only within 0 to 1 inclusive. A non-numeric entry throws
         * NumberFormatException from toFloat, and an index past the array throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun parseControlPoint(
            index: Int,
            controlPoints: Array<String>
        ): Float {
            val value: Float = controlPoints[index].toFloat()

            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
            }

            return value
        }

        /**
         * Non-functions give false at once. An object implementing FunctionBase reports its own
         * arity; any other is matched against Function0 through Function22 in order, so one
         * implementing several counts with the lowest.
         */
        @JvmStatic
        fun isFunctionOfArity(
            arity: Int,
            function: Any?
        ): Boolean {
            return function is Function<*> && when (function) {
                is FunctionBase<*> -> function.arity
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                is Function5<*, *, *, *, *, *> -> 5
                is Function6<*, *, *, *, *, *, *> -> 6
                is Function7<*, *, *, *, *, *, *, *> -> 7
                is Function8<*, *, *, *, *, *, *, *, *> -> 8
                is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
                is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
                is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
                is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
                is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
                is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
                is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
                is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
                is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
                is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
                is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
                is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
                is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
                is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
                else -> -1
            } == arity
        }

        /**
         * True when value reads as name followed by a parenthesised argument: "path(M0,0)" and
         * "path()" match name "path", while "pathX(1)" and "path(" do not.
         */
        @JvmStatic
        fun matchesCallSyntax(
            value: String,
            name: String
        ): Boolean {
            return value.startsWith("$name(") && value.endsWith(")")
        }

        /**
         * Rejects a null initializer with IllegalArgumentException, otherwise wraps it in a
         * LazySoftValue with null as the first argument.
         */
        @JvmStatic
        fun makeLazy(initializer: Function0<*>?): LazySoftValue {
            if (initializer == null) {
                throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            }
            return LazySoftValue(null, initializer)
        }

        /**
         * Turns an expected entry count into a capacity that keeps the count within a 0.75 load
         * factor: 0 gives 1, 2 gives 3, 12 gives 17 (12 / 0.75 + 1), and 1073741824 or more gives
         * Int.MAX_VALUE.
         */
        @JvmStatic
        fun hashMapCapacity(expectedSize: Int): Int {
            var expectedSize = expectedSize
            // negative sizes are returned unchanged
            if (expectedSize >= 0) {
                if (expectedSize < 3) {
                    expectedSize++
                } else if (expectedSize < 1073741824) {
                    expectedSize = (expectedSize / 0.75f + 1.0f).toInt()
                } else {
                    expectedSize = Int.MAX_VALUE
                }
            }
            return expectedSize
        }

        /**
         * Returns an immutable one-entry map of the pair's two parts; either part may be null.
         */
        @JvmStatic
        fun getSingletonMap(pair: Pair<*, *>): kotlin.collections.Map<*, *> {
            val map: kotlin.collections.Map<*, *> = Collections.singletonMap(
                pair.first,
                pair.second
            )

            return map
        }

        /**
         * Returns the resolved value's data only when its type code is 16; a missing attribute or
         * any other type gives fallbackValue.
         */
        @JvmStatic
        fun resolveIntAttribute(
            context: Context,
            attributeId: Int,
            fallbackValue: Int
        ): Int {
            val value = ThemeAttributes.resolve(
                context,
                attributeId
            )
            return if (value != null && (value.type == 16)) {
                value.data
            } else fallbackValue
        }

        /**
         * Resolves the attribute through the context theme, following references. An unresolvable
         * attribute returns defaultInterpolator. A resolved string is parsed as cubic-bezier(...)
         * or path(...); any other string falls to the resource branch.
         */
        @JvmStatic
        fun resolveMotionEasing(
            context: Context,
            attributeId: Int,
            defaultInterpolator: Interpolator?
        ): TimeInterpolator? {
            val typedValue = TypedValue()
            if (!context.getTheme().resolveAttribute(
                    attributeId,
                    typedValue,
                    true
                )
            ) {
                return defaultInterpolator
            }
            // Any type code other than 3 throws IllegalArgumentException with this message.
            require(typedValue.type == 3) { "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes." }

            // A null string becomes "null", which matches neither syntax and so reaches the
            // resource branch.
            val stringValue = typedValue.string?.toString() ?: "null"

            return when {
                matchesCallSyntax(
                    stringValue,
                    "cubic-bezier"
                ) -> {
                    // Takes the text between "cubic-bezier(" and the final ")" and splits it on
                    // commas. dropLastWhile drops trailing empty parts, so
                    // "cubic-bezier(0.4,0,0.2,1,)" still yields four points, while
                    // "cubic-bezier(0.4,0,1)" yields three and fails the check below.
                    val controlPoints = stringValue.substring(
                        "cubic-bezier".length + 1,
                        stringValue.length - 1
                    ).split(",".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()

                    require(controlPoints.size == 4) {
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}"
                    }

                    // Points are parsed and range-checked in order 0 to 3, so the first bad one
                    // stops parsing; this return leaves resolveMotionEasing directly.
                    return EasingInterpolators.createCubic(
                        parseControlPoint(
                            0,
                            controlPoints
                        ),
                        parseControlPoint(
                            1,
                            controlPoints
                        ),
                        parseControlPoint(
                            2,
                            controlPoints
                        ),
                        parseControlPoint(
                            3,
                            controlPoints
                        )
                    )
                }

                matchesCallSyntax(
                    stringValue,
                    "path"
                ) -> {
                    // Everything between "path(" and the closing parenthesis is passed on
                    // unchanged as path data.
                    val pathData = stringValue.substring(
                        "path".length + 1,
                        stringValue.length - 1
                    )
                    return EasingInterpolators.createFromPath(
                        ResourceText.parsePath(
                            pathData
                        )
                    )
                }

                else -> {
                    // any other string refers to an interpolator resource
                    AnimationUtils.loadInterpolator(
                        context,
                        typedValue.resourceId
                    )
                }
            }
        }

        /**
         * The message joins the runtime class name, or "null" for a null object, with the target
         * type name. The Nothing return type lets callers treat a call as never returning.
         */
        @JvmStatic
        fun throwClassCastException(
            o: Any?,
            className: String
        ): Nothing {
            val message = SharedHelpers.join3(if (o == null) "null" else o.javaClass.getName(), " cannot be cast to ", className)
            val e = ClassCastException(message)
            TypeIntrinsics.throwCce(e)
            throw e
        }

        /**
         * Allocates by the reported size but trusts the iterator for the real count, so a
         * collection that changes during copying yields exactly the elements iterated.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            var result: Array<Any?> = EMPTY_ARRAY
            // Size 0, or a non-zero size whose iterator is already empty, returns the shared
            // EMPTY_ARRAY.
            if (size != 0) {
                val iterator: Iterator<*> = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        // With size 3, slots 0 and 1 fill while next is below 3; after slot 2,
                        // next is 3, and with no further element the full array is returned as is.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // the collection grew while copying: enlarge by about half
                            var newSize = (next * 3 + 1) ushr 1
                            // After 3 elements with more to come, newSize is (3 * 3 + 1) ushr 1 =
                            // 5. When that computation wraps so that newSize is not larger than
                            // next, the size is capped at 2147483645, and OutOfMemoryError is
                            // thrown once next has reached the cap.
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator ended early, for example after 2 elements with a
                            // reported size of 3, so the array is trimmed to the 2 filled slots.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
            }
            return result
        }

        /**
         * Fills the given array when it is large enough, otherwise a new array of the same
         * component type; growth and shrinkage during copying are handled as in toObjectArray.
         */
        @JvmStatic
        fun toTypedArray(
            collection: Collection<*>,
            array: Array<Any?>
        ): Array<Any?> {
            var array: Array<Any?> = array
            val listSize: Int = collection.size
            var i = 0
            if (listSize == 0) {
                // An empty collection leaves the array untouched except slot 0, which is nulled to
                // mark the end.
                if (array.size > 0) array[0] = null
            } else {
                val iterator: Iterator<*> = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result: Array<Any?> = if (listSize <= array.size) {
                        array
                    } else {
                        // Array.newInstance keeps the component type, so a String[] argument
                        // yields a String[] result rather than an Object[].
                        java.lang.reflect.Array.newInstance(
                            array.javaClass.getComponentType(),
                            listSize
                        ) as Array<Any?>
                    }

                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                array = result
                                return array
                            }
                            // the collection grew while copying: enlarge by about half
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array had spare room, the slot after the last
                            // element is nulled, so 2 elements in a length-5 array leave index 2
                            // null. A newly created array is trimmed to the copied elements
                            // instead.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            array = result.copyOf(next)
                            return array
                        }
                        i = next
                    }
                }
                // Reached when the reported size was non-zero but the iterator yielded nothing;
                // the array is treated like the empty case.
                if (array.size > 0) array[0] = null
            }
            return array
        }

        /**
         * Returns an immutable one-entry map of the first entry in the LinkedHashMap's iteration
         * order; an empty map makes next() throw NoSuchElementException.
         */
        @JvmStatic
        fun firstEntryAsMap(map: LinkedHashMap<*, *>): Map<*, *> {
            val entry = map.entries.iterator().next()

            val result: kotlin.collections.Map<*, *> =
                Collections.singletonMap(entry.key, entry.value)
            return result
        }

        /**
         * Replaces each "%s" in template with the next argument; other percent sequences are left
         * alone, and a mismatched count never throws. "a %s b %s" with 1, 2, 3 gives "a 1 b 2
         * [3]", and "x %s %s" with only 7 gives "x 7 %s".
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The cast keeps the vararg array itself, so the loop below overwrites its entries
            // with their string forms.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>

            // replace every argument by its string form, tolerating failing toString() calls
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // The fallback text uses only the class name and System.identityHashCode,
                        // neither of which calls a method of arg.
                        val objectToString = arg.javaClass.getName() + '@' + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for " + objectToString,
                            e
                        )
                        "<" + objectToString + " threw " + e.javaClass.getName() + ">"
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder: java.lang.StringBuilder =
                java.lang.StringBuilder(template.length + 16 * values.size)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // The search resumes after the previous placeholder in the template, so "%s" text
                // coming from an argument is never replaced again.
                val placeholderStart: Int = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values.get(i++))
                templateStart = placeholderStart + 2
            }
            // Copies the template's remainder, including any unused "%s".
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < values.size) {
                builder.append(" [")
                builder.append(values.get(i++))
                for (j in i until values.size) {
                    builder.append(", ")
                    builder.append(values.get(j))
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * A property named by the call must hold a ScriptFunction, which is called with frame and
         * the args list as given. Without such a property, hasOwnProperty is the only built-in,
         * and any other name throws IllegalArgumentException.
         */
        @JvmStatic
        fun callObjectFunction(
            obj: ScriptObject,
            call: FunctionCall,
            frame: FrameBuffer,
            args: java.util.ArrayList<*>
        ): ScriptValue {
            val func = call.name

            if (obj.hasProperty(func)) {
                val prop = obj.getProperty(func)
                // An existing property that is not a ScriptFunction throws even when its name is
                // hasOwnProperty.
                if (prop !is ScriptFunction) {
                    throw IllegalArgumentException(SharedHelpers.join2(func, " is not a function"))
                }
                return (prop).call(
                    frame,
                    args
                )
            }

            if (!"hasOwnProperty".equals(func)) {
                throw IllegalArgumentException(Messages.prefixed("Object has no function ", func))
            }
            ArgumentChecks.requireArgCount(
                "hasOwnProperty",
                1,
                args
            )
            // Evaluates the single argument in frame, takes its string form and answers whether
            // obj has that property, as the shared TRUE_VALUE or FALSE_VALUE.
            return if (obj.hasProperty(
                    frame.evaluate(
                        args.get(0) as ScriptValue
                    ).asString()
                )
            ) ScriptValue.TRUE_VALUE else ScriptValue.FALSE_VALUE
        }

        /**
         * Checks only the first length entries, so length 0 or less checks nothing. A length above
         * array.size ends in ArrayIndexOutOfBoundsException unless a null is found first.
         */
        @JvmStatic
        fun <T> checkNotNullElements(
            length: Int,
            array: Array<T>
        ) {
            for (i in 0 until length) {
                if (array[i] == null) {
                    throw NullPointerException(NumberText.withNumber(20, "at index ", i))
                }
            }
        }

        /**
         * Searches two parallel arrays and returns the value at the first matching key; entries
         * past the shorter array are ignored, and a null key matches a null entry. Null comes back
         * both when nothing matches and when the matched value is null.
         */
        @JvmStatic
        fun findMappedValue(
            mappedKeys: Array<String?>,
            keyToFind: String?,
            mappedValues: Array<String?>
        ): String? {
            for (i in 0 until kotlin.math.min(
                a = mappedKeys.size,
                b = mappedValues.size
            )) {
                val it = mappedKeys[i]
                if ((keyToFind == null && it == null) || (keyToFind != null && keyToFind == it)) {
                    return mappedValues[i]
                }
            }
            return null
        }

        /**
         * Returns the "google_app_id" string resource of the given package, or of the calling
         * application's package when none is given, or `null` when it cannot be found.
         */
        @JvmStatic
        fun getGoogleAppId(
            context: Context,
            packageName: String?
        ): String? {
            ContextChecks.checkNotNull(context)

            val resources: Resources = context.getResources()
            // A null or empty packageName falls back to the package that PackageNames.resolve
            // gives for this context.
            val identifier: Int = resources.getIdentifier(
                "google_app_id",
                "string",
                if (TextUtils.isEmpty(packageName)) PackageNames.resolve(context) else packageName
            )
            var appId: String? = null
            // getIdentifier returns 0 for a missing resource, so the lookup is skipped and null
            // returned.
            if (identifier != 0) {
                try {
                    // A NotFoundException is swallowed, leaving appId null.
                    appId = resources.getString(identifier)
                } catch (ignored: Resources.NotFoundException) {
                }
            }
            return appId
        }
    }
}
