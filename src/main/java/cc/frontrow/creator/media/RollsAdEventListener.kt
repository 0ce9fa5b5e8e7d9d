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
     * Ordinals depend on the declaration order of AdEvent.AdEventType; reordering that enum
     * silently remaps these branches.
     */
    override fun onAdEvent(adEvent: AdEvent) {
        // Branches on the ordinal of AdEvent.AdEventType
        when (adEvent.type.ordinal) {
            3 -> {
                viewModel.onRollsEnded(RollsPlaybackEvent.Rolls.RollsCompleted)
            }

            14 -> {
                viewModel.onRollsEnded(RollsPlaybackEvent.Rolls.RollsSkipped)
            }

            // Clears every scheduled roll, not just the current one.
            0 -> {
                viewModel.scheduledRolls.update { emptyList() }
            }

            // Player state is updated before the started event is posted, so listeners reading
            // state see the new ad.
            15 -> {
                val ad = adEvent.ad
                viewModel.playerState.update { state ->
                    state.copy(currentAd = ad.toRolls())
                }
                viewModel.rollsEvents.post(RollsPlaybackEvent.Rolls.RollsStarted)
            }

            16 -> {
                viewModel.onRollsBreakEnded()
            }

            else -> {}
        }
    }
}

/**
 * Duration is truncated to a whole number by toLong, so 12.9 becomes 12.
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
