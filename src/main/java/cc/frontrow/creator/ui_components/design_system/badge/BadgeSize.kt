/*
 * Lists four badge sizes, from EXTRA_SMALL up to LARGE.
 */
package cc.frontrow.creator.ui_components.design_system.badge

enum class BadgeSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
}
