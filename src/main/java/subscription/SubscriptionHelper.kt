package subscription

/**
 * The type the app module registers for subscription help; its factory hands out a
 * [SubscriptionHolder].
 */
open class SubscriptionHelper
