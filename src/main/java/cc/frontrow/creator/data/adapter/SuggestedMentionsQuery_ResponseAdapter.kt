/*
 * Converts the data of a suggested-mentions query between JSON and Kotlin objects. Data handles
 * the suggestedMentions array by wrapping the SuggestedMention adapter in obj(false), which opens
 * and closes each element's braces, and list(), which handles the array brackets. SuggestedMention
 * itself only reads and writes the four fields inside one element. toJson writes fields in the
 * same order that RESPONSE_NAMES lists them.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.SuggestedMentionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SuggestedMentionsQuery_ResponseAdapter {
  /**
   * @see SuggestedMentionsQuery.SuggestedMention
   */
  public object SuggestedMention : Adapter<SuggestedMentionsQuery.SuggestedMention> {
    public val RESPONSE_NAMES: List<String> = listOf("userId", "username", "displayName",
        "profileImage")

    /**
     * Fields may arrive in any order, since each selectName result picks its own branch; the loop
     * ends at the else branch once selectName returns an index outside 0 to 3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestedMentionsQuery.SuggestedMention {
      var _userId: String? = null
      var _username: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // userId and username are required, so a missing key throws here; displayName and
      // profileImage stay null when absent or JSON null, so {"userId":"1","username":"a"} yields a
      // mention with both nullable fields null.
      return SuggestedMentionsQuery.SuggestedMention(
        userId = _userId!!,
        username = _username!!,
        displayName = _displayName,
        profileImage = _profileImage,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SuggestedMentionsQuery.SuggestedMention,
    ) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      // Nullable fields are still written, as JSON null, so every element in the output carries
      // all four names.
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
    }
  }

  public object Data : Adapter<SuggestedMentionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("suggestedMentions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestedMentionsQuery.Data {
      var _suggestedMentions: List<SuggestedMentionsQuery.SuggestedMention>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads each element straight from the reader without buffering, which is
          // enough because SuggestedMention never rewinds; an empty JSON array gives an empty
          // list.
          0 -> _suggestedMentions =
              SuggestedMentionsQuery_ResponseAdapter.SuggestedMention.obj(
              false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without suggestedMentions makes !! throw; an empty list is kept as it is.
      return SuggestedMentionsQuery.Data(
        suggestedMentions = _suggestedMentions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SuggestedMentionsQuery.Data,
    ) {
      writer.name("suggestedMentions")
      SuggestedMentionsQuery_ResponseAdapter.SuggestedMention.obj(false).list().toJson(writer,
          customScalarAdapters, value.suggestedMentions)
    }
  }
}
