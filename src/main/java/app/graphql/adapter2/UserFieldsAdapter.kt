/*
 * Converts a user entry between JSON and a SuggestedMention. fromJson reads names from an object
 * that is already open, matches each to its index in keys, and builds the result when the names
 * run out; toJson writes the four fields back in the same order. userId and username are required,
 * while displayName and profileImage may be null or absent.
 */
package app.graphql.adapter2

import app.graphql.operations.SuggestedMention
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserFieldsAdapter : Adapter<SuggestedMention> {
    /**
     * These indexes must line up with the when branches in fromJson, e.g. "displayName" is 2.
     */
    val keys = listOf("userId", "username", "displayName", "profileImage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedMention {
        var userId: String? = null
        var username: String? = null
        var displayName: String? = null
        var profileImage: String? = null
        loop@ while (true) {
            when (reader.selectName(keys)) {
                0 -> {
                    userId = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    username = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break@loop
                }
            }
        }
        // A missing userId or username makes its !! throw; missing optional fields simply stay
        // null.
        return SuggestedMention(
            userId = userId!!,
            username = username!!,
            displayName = displayName,
            profileImage = profileImage,
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedMention) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("displayName")
        // NullableStringAdapter writes JSON null for a null value, so absent optional fields are
        // still written as keys.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("profileImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
    }
}
