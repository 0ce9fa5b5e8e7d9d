package app.graphql.operations

/**
 * The TriggerVideoPlayback part of a trigger: the videos whose playback shows the message.
 */
data class TriggerDataRef(
    val videoIds: List<String>?,
)
