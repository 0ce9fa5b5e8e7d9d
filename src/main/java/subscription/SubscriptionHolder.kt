package subscription

/**
 * What the app module's SubscriptionHelper factory builds: a fresh holder per resolution.
 */
class SubscriptionHolder : SubscriptionHelper()
