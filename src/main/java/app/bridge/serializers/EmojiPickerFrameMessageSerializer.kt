/*
 * Converts EmojiPickerFrameMessage to and from a structure named "emoji_picker" with three string
 * elements: frameID, pickerID and responseType. serialize brackets the message class's
 * write$Self$app_thechosenRelease with beginStructure and endStructure. deserialize reads string
 * elements in decoder order until the decoder reports it is done, then builds the message from the
 * values plus a mask of which ones arrived.
 */
package app.bridge.serializers

import cc.frontrow.creator.ui.extension.bridge.message.incoming.EmojiPickerFrameMessage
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

object EmojiPickerFrameMessageSerializer : GeneratedSerializer<EmojiPickerFrameMessage> {
    /**
     * Element order sets indices 0, 1 and 2, which the when branches and childSerializers must
     * follow, and the count 3 must match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("emoji_picker", EmojiPickerFrameMessageSerializer, 3).apply {
        addElement("frameID")
        addElement("pickerID")
        addElement("responseType")
        pushClassAnnotation(TypeDiscriminator(1))
    }

    override fun serialize(encoder: Encoder, value: EmojiPickerFrameMessage) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        EmojiPickerFrameMessage.`write$Self$app_thechosenRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EmojiPickerFrameMessage {
        var seen1 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            // Each branch ORs its own bit into seen1: frameID 0b1, pickerID 0b10, responseType
            // 0b100. Input with only frameID and responseType yields 0b101 = 5 and leaves local1
            // null. Any index above 2 throws UnknownFieldException.
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 0b1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 0b10
                }
                2 -> {
                    local2 = input.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 0b100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return EmojiPickerFrameMessage(seen1, local0, local1, local2, null)
    }

    /**
     * All three entries are plain string serializers, listed in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
    )
}
