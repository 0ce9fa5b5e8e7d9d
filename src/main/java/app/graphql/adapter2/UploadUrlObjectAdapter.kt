/*
 * Produces GetUpsellForContent3 from one JSON object holding __typename and the members read by
 * CallToActionAdapter. fromJson reads __typename in a first pass, rewinds, and lets
 * CallToActionAdapter.readCallToAction parse the object again, so the reader it receives must be
 * rewindable. toJson writes __typename, then lets writeCallToAction append to the same object.
 */
package app.graphql.adapter2

import app.data.graphql.CallToActionAdapter
import app.graphql.operations.GetUpsellForContent3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UploadUrlObjectAdapter : Adapter<GetUpsellForContent3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpsellForContent3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // writeCallToAction writes into the open object without a preceding field name.
        CallToActionAdapter.writeCallToAction(writer, customScalarAdapters, value.apolloLockedContentData)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpsellForContent3 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else                                      -> break
            }
        }

        // The fragment reads the same object again from its start.
        reader.rewind()
        // The loop has consumed the whole object, so readCallToAction relies on the rewind above
        // to start from the first member.
        val apolloContent = CallToActionAdapter.readCallToAction(reader, customScalarAdapters)

        // The parsed fragment is stored as apolloLockedContentData, and a missing __typename
        // throws at !!.
        return GetUpsellForContent3(
            __typename = __typename!!,
            apolloLockedContentData = apolloContent
        )
    }
}
