/*
 * Builds a PrimaryContainer2 from one JSON object in two passes: first it picks out __typename,
 * then FrameContainerAdapter reads the same object for its own fields. toJson mirrors this by
 * writing __typename and then letting FrameContainerAdapter add its pairs to the same open object.
 */
package app.graphql.adapter2

import app.data.graphql.FrameContainerAdapter
import app.graphql.operations.PrimaryContainer2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAndDetailsAdapter : Adapter<PrimaryContainer2> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryContainer2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        FrameContainerAdapter.toJson(writer, customScalarAdapters, value.frameContainer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryContainer2 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // The rewind depends on the object being buffered, which the obj(true) in
        // PrimaryContainersAdapter arranges. __typename is required, and !! throws below if it was
        // absent.
        val frameContainer = FrameContainerAdapter.fromJson(reader, customScalarAdapters)
        return PrimaryContainer2(typename!!, frameContainer)
    }
}
