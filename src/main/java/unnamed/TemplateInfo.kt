package unnamed

import kotlinx.serialization.Serializable

/** Names of the template, cascade and stencil resources of a [DocumentFace]. */
@Serializable
class TemplateInfo(
    @JvmField val templatePath: String? = null,
    @JvmField val cascadePath: String? = null,
    @JvmField val stencilPath: String? = null,
)
