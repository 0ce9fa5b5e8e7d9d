/*
 * Gives each plan transition an integer replacement mode; UPGRADE and TIME_CHANGE share 2.
 */
package cc.frontrow.creator.data.billing.entities

enum class SubscriptionPlanTransition(val replacementMode: Int) {
        FIRST_TIME(0),
        UPGRADE(2),
        DOWNGRADE(6),
        TIME_CHANGE(2),
    }
