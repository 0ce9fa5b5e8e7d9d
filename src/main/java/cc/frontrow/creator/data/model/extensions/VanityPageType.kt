/*
 * Page kinds; PLAYBACK and FULL_PAGE match the serial names used by VanityUrlApiModel.
 */
package cc.frontrow.creator.data.model.extensions

enum class VanityPageType {
    PLAYBACK,
    FULL_PAGE,
    UNKNOWN
}
