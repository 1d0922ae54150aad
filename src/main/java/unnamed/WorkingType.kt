package unnamed

/** What WorkingActivity is started to do, as read from its intent's TYPE_KEY_EXTRA. */
sealed class WorkingType
