/*
 * Reads and writes InAppMessage2, which pairs an object's __typename with fragment data that
 * InAppMessageAdapter parses from the same JSON object. Reading takes two passes. The first pass
 * collects __typename, and then the reader is rewound so InAppMessageAdapter can scan the object
 * again from its first field. Writing emits __typename and lets InAppMessageAdapter append its
 * fields to the same object.
 */
package app.graphql.adapter2

import app.data.graphql.InAppMessageAdapter
import app.graphql.operations.InAppMessage2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OwnerNodeAdapter : Adapter<InAppMessage2> {
    val responseNames: List<String> = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InAppMessage2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        InAppMessageAdapter.write(writer, customScalarAdapters, value.apolloInAppMessage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAppMessage2 {
        var _typename: String? = null
        while (true) {
            val index = reader.selectName(responseNames)
            when (index) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the start of the same object
        reader.rewind()
        val messageData = InAppMessageAdapter.fromReader(reader ,customScalarAdapters = customScalarAdapters)

        // __typename is required. It is checked only after the fragment has been read, so an
        // object without it fails here with a NullPointerException.
        return InAppMessage2(
            __typename = _typename!!,
            apolloInAppMessage = messageData,
        )
    }

}
