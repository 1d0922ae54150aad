package unnamed

import kotlinx.serialization.Serializable

/** A document of the SDK resources (read from `resources/documents/<id>.json`): its size, faces and options. */
@Serializable
class Document(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val mustBePassedAlone: Boolean = false,
    @JvmField val obverse: DocumentFace? = null,
    @JvmField val reverse: DocumentFace? = null,
    @JvmField val configuration: DocumentConfiguration? = null,
)
