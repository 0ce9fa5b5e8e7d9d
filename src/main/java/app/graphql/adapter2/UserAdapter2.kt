/*
 * Converts between MentionedUser and an object with userId and username strings. Index 0 of
 * RESPONSE_NAMES maps to userId and index 1 to username, matching the when branches.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.MentionedUser

internal object UserAdapter2 : Adapter<MentionedUser> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MentionedUser {
        var userId: String? = null
        var username: String? = null
        while (true) {
            // For {"username":"a","userId":"7"}, selectName returns 1 then 0, so both fields are
            // set whatever their order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both strings are required, and each !! throws if its field was absent or null.
        return MentionedUser(
            userId = userId!!,
            username = username!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MentionedUser
    ) {
        // There is no beginObject here: the surrounding obj() wrapper or the caller opens the
        // object that these two names go into.
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)

        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)

    }

    val RESPONSE_NAMES = listOf("userId", "username")
}
