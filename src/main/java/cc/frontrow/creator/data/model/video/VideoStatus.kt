/*
 * Enumerates video statuses, each constant holding a rawValue string identical to its own name.
 */
package cc.frontrow.creator.data.model.video

enum class VideoStatus(val rawValue: String) {
    UPLOADING(rawValue = "UPLOADING"),
    LIVE(rawValue = "LIVE"),
    ERROR(rawValue = "ERROR"),
    TRANSCODING(rawValue = "TRANSCODING"),
    COMPLETE(rawValue = "COMPLETE"),
    UNKNOWN(rawValue = "UNKNOWN"),
}
