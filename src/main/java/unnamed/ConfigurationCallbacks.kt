package unnamed

import android.content.ComponentCallbacks

/** Component callbacks that follow configuration changes. */
interface ConfigurationCallbacks : ComponentCallbacks
