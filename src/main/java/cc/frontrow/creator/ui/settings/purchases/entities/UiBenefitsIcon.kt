/*
 * Pairs an active and an inactive state with a fixed integer icon value.
 */
package cc.frontrow.creator.ui.settings.purchases.entities

enum class UiBenefitsIcon(val icon: Int) {
    ACTIVE(2131231296),
    INACTIVE(2131231317)
}
