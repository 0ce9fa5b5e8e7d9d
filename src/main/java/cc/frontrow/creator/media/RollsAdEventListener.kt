/*
 * Forwards IMA ad events into MediaPlayerImpl. A finished or skipped ad reports the matching
 * reason through onRollsEnded, a started ad is stored in the shared player state and announced on
 * rollsEvents, the end of all ads empties hiddenTrackIds, and a tap calls onRollsBreakEnded. Every
 * other event type falls through to the empty branch and changes nothing.
 */
package cc.frontrow.creator.media

import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent
import kotlinx.coroutines.flow.update
import playerstate.AdPlaybackInfo

class RollsAdEventListener(
    @JvmField val viewModel: MediaPlayerImpl
) : AdEvent.AdEventListener {

    /**
     * The event types are those the ordinals named in an IMA SDK without PAUSE_AD_READY
     * (3 COMPLETED, 14 SKIPPED, 0 ALL_ADS_COMPLETED, 15 STARTED, 16 TAPPED).
     */
    override fun onAdEvent(adEvent: AdEvent) {
        // Branches on the AdEvent.AdEventType
        when (adEvent.type) {
            AdEvent.AdEventType.COMPLETED -> {
                viewModel.onRollsEnded(RollsPlaybackEvent.Rolls.RollsCompleted)
            }

            AdEvent.AdEventType.SKIPPED -> {
                viewModel.onRollsEnded(RollsPlaybackEvent.Rolls.RollsSkipped)
            }

            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                viewModel.hiddenTrackIds.update { emptyList() }
            }

            AdEvent.AdEventType.STARTED -> {
                val ad = adEvent.ad
                // A null ad sets currentAd to null instead of keeping the previous ad's info.
                viewModel.playerState.update { state ->
                    state.copy(currentAd = ad?.toRolls())
                }
                viewModel.rollsEvents.tryEmit(RollsPlaybackEvent.Rolls.RollsStarted)
            }

            AdEvent.AdEventType.TAPPED -> {
                viewModel.onRollsBreakEnded()
            }

            else -> {}
        }
    }
}

/**
 * Copies the ad ID, the pod's total ad count and this ad's position; toLong truncates the Double
 * duration toward zero, so 15.9 becomes 15.
 */
private fun Ad.toRolls(): AdPlaybackInfo {
    val podInfo = adPodInfo
    return AdPlaybackInfo(
        adId,
        podInfo.totalAds,
        podInfo.adPosition,
        duration.toLong()
    )
}
