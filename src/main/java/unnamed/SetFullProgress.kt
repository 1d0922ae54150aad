/*
 * Animates the label view to full progress (1.0) with a tween of 75 and the progress easing.
 */
package unnamed

public suspend fun ProgressiveLabelState.setFullProgress() {
    progressiveLabelView.animateTo(1.0f, tweenSpec(75, easing = progressEasing))
}
