/*
 * Maps the deleteTags Boolean of a multi-tag deletion mutation response to DeleteTagsMutation.Data
 * and back. fromJson loops over the matched names, and toJson emits the one field.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteTagsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteTagsMutation_ResponseAdapter {

    object Data : Adapter<DeleteTagsMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTagsMutation.Data {
            var _deleteTags: Boolean? = null
            while (true) {
                // The only recognised index is 0, which is deleteTags; any other value stops
                // reading.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleteTags = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing deleteTags makes the !! throw NullPointerException instead of returning
            // Data.
            return DeleteTagsMutation.Data(
                deleteTags = _deleteTags!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTagsMutation.Data) {
            // The enclosing object is not opened or closed here, so the caller must do that around
            // this name and value pair.
            writer.name("deleteTags")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteTags)
        }

        val RESPONSE_NAMES = listOf("deleteTags")
    }
}
