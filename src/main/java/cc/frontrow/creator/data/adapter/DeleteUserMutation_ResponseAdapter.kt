/*
 * Parses and writes the deleteUser Boolean of a user-deletion mutation response as
 * DeleteUserMutation.Data. Names are matched through RESPONSE_NAMES during parsing, and writing
 * emits only that field.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteUserMutation_ResponseAdapter {

    object Data : Adapter<DeleteUserMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserMutation.Data {
            var _deleteUser: Boolean? = null
            while (true) {
                // Result 0 stands for deleteUser, its position in RESPONSE_NAMES; any other result
                // exits the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleteUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When deleteUser never appeared, the !! fails with NullPointerException.
            return DeleteUserMutation.Data(
                deleteUser = _deleteUser!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserMutation.Data) {
            // Nothing here opens the object; the caller must already be inside it before the name
            // and value are written.
            writer.name("deleteUser")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteUser)
        }

        val RESPONSE_NAMES = listOf("deleteUser")
    }
}
