package unnamed

/** Easing that moves at a constant rate (progress equals time). */
val progressEasing: Easing = Easing { fraction -> fraction }

/** A tween of durationMillis after delayMillis, eased by easing (fast-out-slow-in unless given). */
fun tweenSpec(durationMillis: Int, delayMillis: Int = 0, easing: Easing = EasingDefaults.defaultEasing): TweenSpec =
    TweenSpec(durationMillis, delayMillis, easing)
