package unnamed

/** Layout modifier that places its child on a graphics layer configured by block. */
class LayerPlacement(@JvmField var block: Any?)
