/*
 * Converts ShareIncomingFrameMessage to and from a structure named "share" with one element,
 * "url", whose value is a java.net.URL handled by UrlSerializer.instance. serialize lets the
 * message class's write$Self$app_thechosenRelease emit the field between beginStructure and
 * endStructure. deserialize pulls elements until the decoder reports the end, then passes the URL
 * and a presence mask to the constructor.
 */
package app.bridge.serializers

import cc.frontrow.creator.ui.extension.bridge.message.incoming.ShareIncomingFrameMessage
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
import app.serialization.UrlSerializer

object ShareIncomingFrameMessageSerializer : GeneratedSerializer<ShareIncomingFrameMessage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("share", ShareIncomingFrameMessageSerializer, 1).apply {
        addElement("url")
        pushClassAnnotation(TypeDiscriminator(6))
    }

    override fun serialize(encoder: Encoder, value: ShareIncomingFrameMessage) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        ShareIncomingFrameMessage.`write$Self$app_thechosenRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ShareIncomingFrameMessage {
        var seen1 = 0
        var local0: URL? = null
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // The decoded value is cast to URL. seen1 becomes 1 once url is read, and it
                    // stays 0 with local0 null if the input has no url.
                    local0 = input.decodeSerializableElement(descriptor, 0, UrlSerializer.instance, local0) as URL
                    seen1 = seen1 or 0b1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ShareIncomingFrameMessage(seen1, local0, null)
    }

    /**
     * The same UrlSerializer.instance that deserialize uses for index 0, so the child serializer
     * list and the decoding path name one serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UrlSerializer.instance,
    )
}
