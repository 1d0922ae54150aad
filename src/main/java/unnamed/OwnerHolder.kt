package unnamed

import androidx.lifecycle.LifecycleOwner

/** The owners of a view tree; here its lifecycle owner. */
class OwnerHolder(@JvmField val owner: LifecycleOwner)
