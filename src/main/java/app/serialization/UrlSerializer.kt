/*
 * kotlinx.serialization serializer that stores a java.net.URL as its string form and rebuilds it
 * with the URL constructor when decoding.
 */
package app.serialization

import java.net.URL
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UrlSerializer: KSerializer<URL> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("URL", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: URL) {
        val string= value.toString()
        encoder.encodeString(string)
    }

    override fun deserialize(decoder: Decoder): URL {
         decoder.decodeString().let{
             // The URL(String) constructor throws MalformedURLException when the decoded text is
             // not a valid URL, so bad input fails the whole decode.
             return URL(it)
         }
    }
}
