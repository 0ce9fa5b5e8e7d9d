package app.serialization

import h5.f
import java.net.URL
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.i_2
import ub.c_2

/**
 * Serializes a URL as its plain string form and parses it back.
 */
object UrlSerializer: KSerializer<URL> {
    override val descriptor: SerialDescriptor = i_2.a("URL")

    override fun serialize(encoder: f, value: URL) {
        val string= value.toString()
        encoder.q(string)
    }

    override fun deserialize(decoder: c_2): URL {
         decoder.s().let{
             // A string that isn't a well-formed URL makes the URL constructor throw.
             return URL(it)
         }
    }
}
