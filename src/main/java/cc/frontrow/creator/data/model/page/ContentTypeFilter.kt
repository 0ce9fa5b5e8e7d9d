/*
 * Enumerates the content filters: all, horizontal video, livestream and vertical video.
 */
package cc.frontrow.creator.data.model.page

enum class ContentTypeFilter {
    ALL,
    HORIZONTAL_VIDEO,
    LIVESTREAM,
    VERTICAL_VIDEO
}
