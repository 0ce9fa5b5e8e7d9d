/*
 * Two video codecs, each paired with the lowercase string used as its backend query parameter.
 */
package cc.frontrow.creator.data.util.codec

enum class MediaCodec(val backendQueryParam: String) {
    H264("h264"),
    H265("h265")
}
