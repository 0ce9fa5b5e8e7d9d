/*
 * Two layout constants for page containers, HORIZONTAL and UNKNOWN, with no attached behavior.
 */
package cc.frontrow.creator.data.model.container

enum class PageContainerLayout {
    HORIZONTAL,
    UNKNOWN
}
