/*
 * Maps the single boolean deleteMyUser field of a response object to DeleteMyUserData and back,
 * using BooleanAdapter for the value in both directions.
 */
package app.graphql.adapter2

import app.graphql.operations.DeleteMyUserData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteMyUserAdapter : Adapter<DeleteMyUserData> {
    val RESPONSE_NAMES = listOf("deleteMyUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMyUserData {
        var deleteMyUser: Boolean? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Each pass overwrites the previous value, so if the key appears more than once the
            // last value read wins.
            deleteMyUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        // The !! makes a missing deleteMyUser key fail with NullPointerException. A JSON false is
        // kept as false and is not treated as absent.
        return DeleteMyUserData(
            deleteMyUser!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteMyUserData,
    ) {
        writer.name("deleteMyUser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteMyUser)
    }
}
