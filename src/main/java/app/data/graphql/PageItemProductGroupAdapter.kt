/*
 * Converts VideoPageItemFragment in two passes. Reading scans for __typename, rewinds, and then
 * lets VideoAdapter2.parse read every field of the same object into an ApolloVideoPageItem.
 * Writing puts __typename first and follows it with VideoAdapter2.write.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageItemProductGroupAdapter : Adapter<VideoPageItemFragment> {
    val typenameKeys: List<String> = listOf("__typename")


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoPageItemFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        VideoAdapter2.fieldNames
        VideoAdapter2.write(writer, customScalarAdapters, value.apolloVideoPageItem)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoPageItemFragment {
        var __typename: String? = null
        // Every field other than __typename is skipped here, so the scan ends at the close of the
        // object.
        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the start of the object lets VideoAdapter2 see the fields that the scan
        // skipped.
        reader.rewind()
        val videoPageItem2 = VideoAdapter2.parse(reader, customScalarAdapters)
        return VideoPageItemFragment(__typename!!, videoPageItem2)


    }

}
