package unnamed

/**
 * Growth state of an indication: animatable animates its scale from 0 to 1 (full size).
 */
class ProgressController {
    val animatable = FloatAnimatable(0f)
}
