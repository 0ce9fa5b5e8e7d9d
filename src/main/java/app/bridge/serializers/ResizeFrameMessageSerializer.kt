/*
 * Converts ResizeFrameMessage to and from a structure named "resize" that holds one double
 * element, "height". serialize calls the message class's write$Self$app_thechosenRelease within
 * beginStructure and endStructure. deserialize reads the double if it is present and builds the
 * message from it and a presence mask.
 */
package app.bridge.serializers

import cc.frontrow.creator.ui.extension.bridge.message.incoming.ResizeFrameMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ResizeFrameMessageSerializer : GeneratedSerializer<ResizeFrameMessage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("resize", ResizeFrameMessageSerializer, 1).apply {
        addElement("height")
        pushClassAnnotation(TypeDiscriminator(5))
    }

    override fun serialize(encoder: Encoder, value: ResizeFrameMessage) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        ResizeFrameMessage.`write$Self$app_thechosenRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ResizeFrameMessage {
        var seen1 = 0
        // A Kotlin Double local cannot start as null, so it starts at 0.0. A missing height
        // therefore reaches the constructor as 0.0 with bit 0 of seen1 clear. A decoded height of
        // 320.5 gives local0 = 320.5 and seen1 = 1.
        var local0 = 0.0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            // -1 ends reading, and any index above 0 throws UnknownFieldException.
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = input.decodeDoubleElement(descriptor, 0)
                    seen1 = seen1 or 0b1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ResizeFrameMessage(seen1, local0, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        DoubleSerializer,
    )
}
