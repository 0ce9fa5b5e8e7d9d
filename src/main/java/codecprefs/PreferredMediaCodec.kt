/*
 * Picks one codec per process for the streams requested.
 */
package codecprefs

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import cc.frontrow.creator.data.util.codec.MediaCodec
import logging.AppLogger

/**
 * The codec the device prefers for the streams it asks the backend for: H265 when a hardware HEVC decoder
 * exists, else H264 (also when the decoder query fails). Queried once, on first use.
 */
val preferredMediaCodec: MediaCodec by lazy {
    val codec = try {
        // Asks for non-secure, non-tunneled HEVC decoders; a software-only decoder does not count.
        if (MediaCodecUtil.getDecoderInfos("video/hevc", false, false).any { it.hardwareAccelerated }) {
            MediaCodec.H265
        } else {
            MediaCodec.H264
        }
    } catch (e: MediaCodecUtil.DecoderQueryException) {
        MediaCodec.H264
    }
    // lazy runs this block once, so the choice is logged once per process.
    AppLogger.log("Device prefers media codec: $codec")
    codec
}
