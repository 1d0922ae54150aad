package unnamed

import android.view.Choreographer

/** Frame clock backed by an Android Choreographer. */
class ChoreographerHolder(@JvmField val choreographer: Choreographer)
