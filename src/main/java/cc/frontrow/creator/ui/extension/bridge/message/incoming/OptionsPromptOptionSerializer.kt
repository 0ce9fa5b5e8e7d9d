/*
 * Encodes and decodes OptionsPromptFrameMessage.Option as a two-field structure. The descriptor
 * fixes the names id and label at indices 0 and 1, and serialize, childSerializers and deserialize
 * all rely on those same indices. On decoding, the fields may arrive in any order; each one read
 * is recorded in a bit mask, and decoding fails if either field is absent.
 */
package cc.frontrow.creator.ui.extension.bridge.message.incoming

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object OptionsPromptOptionSerializer : GeneratedSerializer<OptionsPromptFrameMessage.Option> {
    /**
     * Both elements are registered with optional set to false, so a missing id or label is an
     * error rather than a default.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("cc.frontrow.creator.ui.extension.bridge.message.incoming.OptionsPromptFrameMessage.Option", this, 2).apply {
        addElement("id", false)
        addElement("label", false)
    }
    override fun serialize(encoder: Encoder, value: OptionsPromptFrameMessage.Option) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.label)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )
    override fun deserialize(decoder: Decoder): OptionsPromptFrameMessage.Option {
        return decoder.decodeStructure(descriptor) {
            var continueLoop = true
            // Bit mask of the elements read so far
            var seen = 0
            var id: String? = null
            var label: String? = null
            // decodeElementIndex returns -1 at the end of the structure; a key that repeats simply
            // overwrites the earlier value.
            while (continueLoop) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> continueLoop = false
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        label = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Example: if only label was read, seen is 2, and 2 and 3 gives 2, not 3, so the
            // exception reports id as missing.
            if (seen and 3 != 3) {
                throwMissingFieldException(seen, 3, descriptor)
            }
            // The mask check above ensures both fields were assigned, so these non-null assertions
            // cannot fail.
            OptionsPromptFrameMessage.Option(id!!, label!!)
        }
    }
}
