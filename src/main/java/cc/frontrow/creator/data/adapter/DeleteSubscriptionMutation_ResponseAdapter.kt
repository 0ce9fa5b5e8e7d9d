/*
 * Converts the JSON data of a subscription-deletion mutation response to and from
 * DeleteSubscriptionMutation.Data, which holds one Boolean. fromJson matches field names against
 * RESPONSE_NAMES, and toJson writes that same field back.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteSubscriptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteSubscriptionMutation_ResponseAdapter {

    object Data : Adapter<DeleteSubscriptionMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSubscriptionMutation.Data {
            var _deleteChannelSubscription: Boolean? = null
            while (true) {
                // selectName returns the field's index in RESPONSE_NAMES, so 0 means
                // deleteChannelSubscription; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleteChannelSubscription = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the field was never matched, the !! throws NullPointerException.
            return DeleteSubscriptionMutation.Data(
                deleteChannelSubscription = _deleteChannelSubscription!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSubscriptionMutation.Data) {
            // Only a name and value are written, so the caller must already have opened the
            // enclosing object.
            writer.name("deleteChannelSubscription")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteChannelSubscription)
        }

        val RESPONSE_NAMES = listOf("deleteChannelSubscription")
    }
}
