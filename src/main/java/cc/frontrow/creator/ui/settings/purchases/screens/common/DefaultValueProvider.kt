/*
 * Returns a default value picked by the fixed case index given at construction, building it again
 * on every call. Results include fresh Compose states, theme token objects, deferred values, Unit
 * and a preferred video codec. Because nothing is cached, a caller that needs one shared instance
 * must keep the first result itself. Any index outside 0 to 22, negatives included, yields a new
 * PlanSettingsState.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import analytics.PlanSettingsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.y_2
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException
import avatar.AvatarSource
import cc.frontrow.creator.data.util.codec.MediaCodec
import deferred.DeferredValueFactory
import kotlin.text.CharDirectionality
import logging.AppLogger
import app.ui.theme.AppTypographyScheme
import app.ui.theme.ColorTokens
import app.ui.theme.SpacingTokens

class DefaultValueProvider(private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> mutableStateOf(false)
            1 -> mutableStateOf(false)
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> AvatarSource.create(y_2.g, y_2.g)
            8 -> AppTypographyScheme()
            9 -> ColorTokens()
            10 -> SpacingTokens()
            11 -> CharDirectionality.a()
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> mutableStateOf(true)
            17 -> mutableStateOf(false)
            18 -> Unit
            // This case queries decoders and writes a log line on every call, a side effect the
            // other cases lack.
            19 -> {
                val preferredCodec =
                    try {
                        // Check if device supports H265
                        val h265Decoders =
                            n1.t.e(
                                "video/hevc",
                                false,
                                false
                            )
                        // H265 is chosen only when at least one returned entry has g set; an empty
                        // list gives H264.
                        if (h265Decoders.any { it.g }) {
                            MediaCodec.H265
                        } else {
                            MediaCodec.H264
                        }
                    } catch (e: DecoderQueryException) {
                        MediaCodec.H264
                    }
                AppLogger.log("Device prefers media codec: $preferredCodec")
                preferredCodec
            }
            20 -> DeferredValueFactory.create(false)
            21 -> DeferredValueFactory.create(true)
            22 -> DeferredValueFactory.create(false)
            else -> PlanSettingsState()
        }
    }
}
