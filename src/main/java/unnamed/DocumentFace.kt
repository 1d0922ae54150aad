package unnamed

import kotlinx.serialization.Serializable

/** One face (obverse or reverse) of a [Document], with the names of its detection resources. */
@Serializable
class DocumentFace(
    @JvmField val templateInfo: TemplateInfo? = null,
)
