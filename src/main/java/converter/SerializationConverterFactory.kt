/*
 * Builds Retrofit request and response converters that share one FormatSerializer. Each method
 * derives a per-type serializer from the serializer's format and the reflected type. The request
 * converter also gets contentType and the FormatSerializer. The response converter gets the
 * derived serializer and the same FormatSerializer.
 */
package converter

import http.SerializingRequestConverter
import java.lang.reflect.Type
import kotlinx.serialization.i_2
import kotlinx.serialization.json.a_2
import network.SerializingResponseConverter
import okhttp3.y_2
import retrofit2.O_2
import retrofit2.j_2
import retrofit2.k_2
import serialization.FormatSerializer

class SerializationConverterFactory(
    val contentType: y_2,
    val serializer: FormatSerializer
) : j_2() {

    override fun a(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: O_2
    ): k_2 {
        // The cast throws ClassCastException when serializer.format is not an a_2, so this factory
        // only works with that format.
        val saver = i_2.f(
            (serializer.format as a_2).b,
            type
        )

        // The converter is built empty and its fields are set afterwards, so all three must be
        // assigned before it is returned.
        return SerializingRequestConverter().apply {
            this.contentType = this@SerializationConverterFactory.contentType
            this.saver = saver
            this.serializer = this@SerializationConverterFactory.serializer
        }
    }

    override fun b(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: O_2
    ): k_2 {
        val deserializer = i_2.f(
            (serializer.format as a_2).b,
            type
        )

        return SerializingResponseConverter(deserializer, serializer)
    }
}
