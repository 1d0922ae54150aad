/*
 * Runs a decay fling when initialValue, used as the starting velocity, has magnitude above 1;
 * otherwise returns it unchanged, so 0.5 gives 0.5. The animation starts at value 0 with this
 * handler's decaySpec and reports frames to a FlingFrameCallback that shares endState and
 * resultEndState with this function.
 */
package unnamed

public suspend fun FlingHandler.animateFloat(
    initialValue: kotlin.Float,
    animationSpec: ScrollTarget
): kotlin.Float {
    if (kotlin.math.abs(initialValue) > 1f) {
        val resultEndState = kotlin.jvm.internal.Ref.FloatRef()
        resultEndState.element = initialValue
        val endState = kotlin.jvm.internal.Ref.FloatRef()
        val problem = AnimationStateHolder(
            FloatConverters.FLOAT,
            0.0f,
            Vector1(initialValue),
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false
        )
        val decaySpec = this.decaySpec
        val block = FlingFrameCallback(
            endState,
            animationSpec,
            resultEndState,
            this,
            1
        )
        val startValue = problem.valueState.value
        val velocityVector = problem.velocityVector

        DecayAnimations.animate(
            problem,
            DecayRun(decaySpec, problem.converter, startValue, velocityVector),
            Long.MIN_VALUE,
            block
        )

        // resultEndState was seeded with initialValue, so that value comes back unless the frame
        // callback stored another.
        return resultEndState.element
    }

    return initialValue
}
