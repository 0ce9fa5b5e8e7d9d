/*
 * Enumerates video style types; every rawValue string matches its constant's name exactly.
 */
package cc.frontrow.creator.data.model.video

enum class VideoStyleType(val rawValue: String) {
    FEATURED(rawValue = "FEATURED"),
    VERTICAL(rawValue = "VERTICAL"),
    HORIZONTAL(rawValue = "HORIZONTAL"),
    UNKNOWN(rawValue = "UNKNOWN"),
}
