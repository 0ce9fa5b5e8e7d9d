/*
 * Reads and writes GetUpsellForContent2, a __typename plus call-to-action data that
 * CallToActionAdapter parses from the same JSON object. Reading collects __typename, rewinds to
 * the object's start in the loop's exit branch, and lets CallToActionAdapter read from there.
 * Writing puts __typename first and has CallToActionAdapter add its fields after it.
 */
package app.graphql.adapter2

import app.data.graphql.CallToActionAdapter
import app.graphql.operations.GetUpsellForContent2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpsellAdapter : Adapter<GetUpsellForContent2> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpsellForContent2 {
        var _typename: String? = null

        while (true) {
            val index = reader.selectName(responseNames)
            when (index) {
                0 -> {
                    _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Read the fragment fields from the start of the same object
                    reader.rewind()

                    // Rewinding needs a buffered reader. PlaybackInfoAdapter supplies one by
                    // wrapping this adapter in obj(true).
                    val actionData = CallToActionAdapter.readCallToAction(reader, customScalarAdapters)

                    // _typename!! is evaluated after the call-to-action read, so an object without
                    // __typename fails only at this point.
                    return GetUpsellForContent2(
                        __typename = _typename!!,
                        apolloLockedContentData = actionData
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpsellForContent2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CallToActionAdapter.writeCallToAction(writer, customScalarAdapters, value.apolloLockedContentData)
    }
}
