package unnamed

/** Layout node that places its child on a graphics layer configured by layerBlock. */
class LayerNode(@JvmField var layerBlock: Any?)
