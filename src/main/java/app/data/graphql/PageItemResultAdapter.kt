/*
 * Reads a PageItemResult whose shape depends on __typename. A first pass finds the type name, then
 * each of three type conditions is evaluated; for each match the reader is rewound and the
 * matching adapter parses the whole object. Results for conditions that don't match stay null.
 * Writing reverses this: it emits __typename and then the fields of every non-null result into one
 * object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * PageItemResult read by its __typename: PageItemLivestreamResult, PageItemVideoResult or PageItemProductResult
 */
object PageItemResultAdapter : Adapter<PageItemResult> {
    val typenameKeys: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageItemResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Each non-null result adds its fields to the same object after __typename, so a value
        // holding only videoResult writes __typename plus the video fields.
        value.livestreamResult?.let { LivestreamResultAdapter.writeLivestream(writer, customScalarAdapters, it) }
        value.videoResult?.let { VideoWrapperAdapter.toJson(writer, customScalarAdapters, it) }
        value.productResult?.let { ProductWrapperAdapter.toJson(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageItemResult {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails here with an IllegalStateException instead of a later null
        // dereference.
        check(__typename != null) { "__typename was not found" }

        // OnPageItemLivestreamResult case
        var livestreamResult: OnPageItemLivestreamResult? = null
        // evaluate is true when __typename is one of the given possible types; for example,
        // "PageItemVideoResult" matches only the video case below, and the livestream and product
        // results stay null.
        if (possibleTypes("PageItemLivestreamResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // Each matching case rewinds first, because the typename scan, or an earlier case, has
            // already read to the end of the object.
            reader.rewind()
            livestreamResult = LivestreamResultAdapter.readLivestream(reader, customScalarAdapters)
        }

        // OnPageItemVideoResult case
        var videoResult: OnPageItemVideoResult? = null
        if (possibleTypes("PageItemVideoResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            videoResult = VideoWrapperAdapter.fromJson(reader, customScalarAdapters)
        }

        // OnPageItemProductResult case
        var productResult: OnPageItemProductResult? = null
        if (possibleTypes("PageItemProductResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            productResult = ProductWrapperAdapter.fromJson(reader, customScalarAdapters)
        }

        // An unknown __typename still returns a result, with all three cases null.
        return PageItemResult(__typename, livestreamResult, videoResult, productResult)
    }

}
