package unnamed

/** Scope in which a disposable effect registers something and returns how to undo it. */
class DisposableEffectScope
