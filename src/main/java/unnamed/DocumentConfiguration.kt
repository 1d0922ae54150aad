package unnamed

import kotlinx.serialization.Serializable

/** Capture configuration of a [Document]. */
@Serializable
class DocumentConfiguration(
    @JvmField val options: DocumentOptions? = null,
)
