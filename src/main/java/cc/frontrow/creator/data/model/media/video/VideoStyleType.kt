/*
 * Enumerates video style types, each with a rawValue string equal to its name.
 */
package cc.frontrow.creator.data.model.media.video

enum class VideoStyleType(val rawValue: String) {
    FEATURED("FEATURED"),
    VERTICAL("VERTICAL"),
    HORIZONTAL("HORIZONTAL"),

    UNKNOWN("UNKNOWN"),
}
