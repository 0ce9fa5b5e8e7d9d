/*
 * Reads and writes the updateMyUser mutation result, a single required object. MyUserAdapter
 * handles the nested object through obj(true), and the buffering that true requests is what lets
 * MyUserAdapter rewind and read its fragments from that same object.
 */
package app.graphql.adapter2

import app.graphql.operations.UpdateMyUserData2
import app.graphql.operations.UpdateMyUserData3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateMyUserMutationAdapter : Adapter<UpdateMyUserData2> {
    val RESPONSE_NAMES: List<String> = listOf("updateMyUser")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMyUserData2
    ) {
        writer.name("updateMyUser")
        MyUserAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateMyUser)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMyUserData2 {
        
        var updateMyUser: UpdateMyUserData3? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Keep obj(true) here, because MyUserAdapter calls rewind on the reader it
                // receives.
                0 -> updateMyUser = MyUserAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // updateMyUser!! throws if the field never appeared in the response.
        return UpdateMyUserData2(
            updateMyUser = updateMyUser!!
        )
    }
}
