/*
 * Converts Owner, made of a __typename plus the fields of the LivestreamPageItemAdapter fragment,
 * to and from JSON. fromJson reads __typename first and then, after reader.i(), hands the same
 * reader to the fragment adapter. toJson writes __typename and then lets the fragment adapter add
 * its fields to the same object.
 */
package app.graphql.adapter2

import app.data.graphql.LivestreamPageItemAdapter
import app.graphql.operations.Owner
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

object OwnerAdapter : Adapter<Owner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: Owner
    ) {
        writer.I0("__typename")
        d_2.a.toJson(writer, customScalarAdapters, value.typename)
        // No field name is given before the fragment, so its fields sit directly beside
        // __typename.
        LivestreamPageItemAdapter.toJson(writer, customScalarAdapters, value.livestreamPageItem2)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): Owner {
        
        var __typename: String? = null
        while(true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the object again
        reader.i()
        val livestreamPageItem2 = LivestreamPageItemAdapter.fromJson(reader, customScalarAdapters)

        // typename is required; __typename!! throws when the loop never matched it.
        return Owner(
            typename = __typename!!,
            livestreamPageItem2 = livestreamPageItem2
        )
    }
}
