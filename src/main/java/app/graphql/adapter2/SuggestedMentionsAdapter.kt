/*
 * Converts between MentionsData and an object with a required suggestedMentions array;
 * UserFieldsAdapter reads each entry as an object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.MentionsData
import app.graphql.operations.SuggestedMention

internal object SuggestedMentionsAdapter : Adapter<MentionsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MentionsData {
        var suggestedMentions: List<SuggestedMention>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain has no nullable() step, unlike the other list fields here, so it
                // expects a non-null array whose entries are all non-null objects.
                0 -> suggestedMentions = UserFieldsAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field is absent, suggestedMentions stays null and the !! throws; an empty array
        // gives an empty list.
        return MentionsData(
            suggestedMentions = suggestedMentions!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MentionsData
    ) {
        writer.name("suggestedMentions")
        UserFieldsAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.suggestedMentions)
    }

    val RESPONSE_NAMES = listOf("suggestedMentions")
}
