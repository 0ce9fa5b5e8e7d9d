/*
 * Enumerates video states, each carrying a rawValue string identical to its constant name.
 */
package cc.frontrow.creator.data.model.media.video

enum class VideoStatus(val rawValue: String) {
    UPLOADING("UPLOADING"),
    LIVE("LIVE"),
    ERROR("ERROR"),
    TRANSCODING("TRANSCODING"),
    COMPLETE("COMPLETE"),

    UNKNOWN("UNKNOWN"),
}
