/*
 * Reads and writes the single Boolean deleteTag field of a tag-deletion mutation response as
 * DeleteTagMutation.Data. Parsing stops at the first name outside RESPONSE_NAMES, and serializing
 * writes just that field.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteTagMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteTagMutation_ResponseAdapter {

    object Data : Adapter<DeleteTagMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTagMutation.Data {
            var _deleteTag: Boolean? = null
            while (true) {
                // Index 0 is deleteTag's position in RESPONSE_NAMES; every other result breaks
                // out.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleteTag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response lacking deleteTag leaves the variable null, and the !! then throws.
            return DeleteTagMutation.Data(
                deleteTag = _deleteTag!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTagMutation.Data) {
            // The name must precede its value inside an object that the caller has already opened.
            writer.name("deleteTag")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteTag)
        }

        val RESPONSE_NAMES = listOf("deleteTag")
    }
}
