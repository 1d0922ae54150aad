package unnamed

/** One subscription held by a ResultCache. */
interface SubscriptionRef
