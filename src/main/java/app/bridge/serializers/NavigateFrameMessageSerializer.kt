/*
 * Converts NavigateFrameMessage to and from a one-element structure named "navigate", whose only
 * element, "pathname", is a string. serialize passes the work to the message class's
 * write$Self$app_thechosenRelease inside beginStructure and endStructure. deserialize decodes
 * until the decoder reports completion, then hands the value and a presence mask to the
 * constructor.
 */
package app.bridge.serializers

import cc.frontrow.creator.ui.extension.bridge.message.incoming.NavigateFrameMessage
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

object NavigateFrameMessageSerializer : GeneratedSerializer<NavigateFrameMessage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("navigate", NavigateFrameMessageSerializer, 1).apply {
        addElement("pathname")
        pushClassAnnotation(TypeDiscriminator(3))
    }

    override fun serialize(encoder: Encoder, value: NavigateFrameMessage) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        NavigateFrameMessage.`write$Self$app_thechosenRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NavigateFrameMessage {
        var seen1 = 0
        var local0: String? = null
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            // Only index 0 is known. -1 (DECODE_DONE) ends the loop and any other index throws
            // UnknownFieldException. An empty structure leaves seen1 at 0 and local0 null, while a
            // decoded pathname sets seen1 to 1.
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 0b1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure pairs with the earlier beginStructure and runs only after the loop has seen
        // DECODE_DONE.
        input.endStructure(descriptor)
        return NavigateFrameMessage(seen1, local0, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
    )
}
