package playerstate

/**
 * The roll (ad) now playing, as the IMA SDK reports it when it starts (RollsAdEventListener):
 * its id, the number of ads in its pod, its 1-based position there and its duration in seconds.
 */
data class AdPlaybackInfo(
    val adId: String,
    val adCount: Int,
    val adIndex: Int,
    val duration: Long,
)
