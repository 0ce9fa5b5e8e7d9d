/*
 * Size steps for a badge, ordered from extra small to large.
 */
package cc.frontrow.creator.components.designsystem.badge

enum class BadgeSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE
}
