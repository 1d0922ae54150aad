package unnamed

/** Load the app's start configuration (TYPE_START_APP_EXTRA). */
object StartAppType : WorkingType()
