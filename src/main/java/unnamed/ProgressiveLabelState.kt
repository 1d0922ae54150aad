package unnamed

/**
 * Fade state of an indication: progressiveLabelView animates from 0 (hidden) to 1 (fully shown).
 */
class ProgressiveLabelState {
    val progressiveLabelView = FloatAnimatable(0f)
}
