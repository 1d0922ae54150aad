package unnamed

/** Typed key of a semantics property; setValue writes it into the receiver's SemanticsConfig. */
class SemanticsKey<T>(@JvmField val name: String) {
    fun setValue(thisRef: SemanticsPropertyReceiver, property: String, value: T) {
        (thisRef as SemanticsConfig).set(this, value)
    }

    override fun toString(): String = "SemanticsKey: $name"
}
