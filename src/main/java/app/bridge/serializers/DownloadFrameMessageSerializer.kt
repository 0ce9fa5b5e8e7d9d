/*
 * Converts DownloadFrameMessage to and from a two-element structure named "download". The "url"
 * element is a URL read and written through UrlSerializer.instance, and "filename" is a string.
 * serialize hands field writing to the message class's write$Self$app_thechosenRelease between
 * beginStructure and endStructure. deserialize reads elements in whatever order the decoder yields
 * them, collecting the values and a bit mask before calling the message constructor.
 */
package app.bridge.serializers

import cc.frontrow.creator.ui.extension.bridge.message.incoming.DownloadFrameMessage
import java.net.URL
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.serialization.UrlSerializer

object DownloadFrameMessageSerializer : GeneratedSerializer<DownloadFrameMessage> {
    /**
     * The count 2 must equal the number of addElement calls. Element order fixes the indices that
     * deserialize and childSerializers rely on: url is 0 and filename is 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("download", DownloadFrameMessageSerializer, 2).apply {
        addElement("url")
        addElement("filename")
        pushClassAnnotation(TypeDiscriminator(0))
    }

    override fun serialize(encoder: Encoder, value: DownloadFrameMessage) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        DownloadFrameMessage.`write$Self$app_thechosenRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DownloadFrameMessage {
        var seen1 = 0
        var local0: URL? = null
        var local1: String? = null
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, and any index above 1 throws
            // UnknownFieldException. seen1 gains bit 0 for url and bit 1 for filename, so input
            // carrying only filename ends with seen1 = 0b10 = 2 and local0 still null.
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, 0, UrlSerializer.instance, local0) as URL
                    seen1 = seen1 or 0b1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 0b10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DownloadFrameMessage(seen1, local0, local1, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UrlSerializer.instance,
        StringSerializer,
    )
}
