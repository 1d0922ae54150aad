package unnamed

import kotlinx.serialization.Serializable

/** Capture options of a [Document]. */
@Serializable
class DocumentOptions(
    @JvmField val smartVideoDisabled: Boolean = false,
)
