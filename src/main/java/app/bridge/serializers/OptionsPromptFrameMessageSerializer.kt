/*
 * Converts OptionsPromptFrameMessage to and from a structure named "options_prompt" with four
 * elements: string frameID, a list of strings named options, string promptID and string
 * responseType. The list is handled by the serializer at index 1 of the message class's
 * $childSerializers array, which both deserialize and childSerializers read. serialize delegates
 * to write$Self$app_thechosenRelease inside beginStructure and endStructure. deserialize collects
 * values in decoder order and tracks which ones arrived in a bit mask.
 */
package app.bridge.serializers

import cc.frontrow.creator.ui.extension.bridge.message.incoming.OptionsPromptFrameMessage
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

object OptionsPromptFrameMessageSerializer : GeneratedSerializer<OptionsPromptFrameMessage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("options_prompt", OptionsPromptFrameMessageSerializer, 4).apply {
        addElement("frameID")
        addElement("options")
        addElement("promptID")
        addElement("responseType")
        pushClassAnnotation(TypeDiscriminator(4))
    }

    override fun serialize(encoder: Encoder, value: OptionsPromptFrameMessage) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        OptionsPromptFrameMessage.`write$Self$app_thechosenRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): OptionsPromptFrameMessage {
        var seen1 = 0
        var local0: String? = null
        var local1: List<String>? = null
        var local2: String? = null
        var local3: String? = null
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once before the loop. Only its entry at index 1 is read here, matching the
        // options element.
        val typeSwitch = OptionsPromptFrameMessage.`$childSerializers`
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            // Bits follow index order: frameID 0b1, options 0b10, promptID 0b100, responseType
            // 0b1000. A message with all four gives seen1 = 0b1111 = 15. A missing options element
            // leaves bit 1 clear and local1 null. Any index above 3 throws UnknownFieldException.
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 0b1
                }
                1 -> {
                    local1 = input.decodeSerializableElement(descriptor, 1, typeSwitch[1], local1) as List<String>
                    seen1 = seen1 or 0b10
                }
                2 -> {
                    local2 = input.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 0b100
                }
                3 -> {
                    local3 = input.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 0b1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return OptionsPromptFrameMessage(seen1, local0, local1, local2, local3, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 uses the same array entry that deserialize decodes with, so the child serializer
        // list and the decoding path agree on the list serializer.
        val typeSwitch = OptionsPromptFrameMessage.`$childSerializers`
        return arrayOf(
            StringSerializer,
            typeSwitch[1],
            StringSerializer,
            StringSerializer,
        )
    }
}
