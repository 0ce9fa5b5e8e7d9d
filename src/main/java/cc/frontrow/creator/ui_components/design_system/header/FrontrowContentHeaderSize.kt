package cc.frontrow.creator.ui_components.design_system.header

/**
 * [FrontrowContentHeaderSize] is an enum class that defines the size of header.
 *
 * - [EXTRA_SMALL]: The smallest size of content header component.
 * - [SMALL]: The small size of content header component.
 * - [MEDIUM]: The medium size of content header component.
 * - [LARGE]: The large size of content header component.
 */
enum class FrontrowContentHeaderSize {
    /**
     * Entries are listed from smallest to largest, so reordering them changes their ordinal
     * values.
     */
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
}
