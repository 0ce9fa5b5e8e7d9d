/*
 * Converts an UpdateMyUserSelection to and from JSON: __typename plus a user whose fields sit flat
 * in the same object. Reading takes __typename, rewinds, and has UserAdapter parse the whole
 * object. This relies on the reader being rewindable, which the buffered wrapper in
 * UpdateMyUserAdapter provides.
 */
package app.graphql.adapter2

import app.data.graphql.UserAdapter
import app.graphql.operations.UpdateMyUserSelection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdatedUserAdapter : Adapter<UpdateMyUserSelection> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMyUserSelection,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

     // This UserAdapter is the one imported from app.data.graphql; the explicit import takes
     // precedence over the UserAdapter declared in this package.
     UserAdapter.toJson(writer, customScalarAdapters, value.myUser)
  }

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateMyUserSelection {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The user adapter reads from the start of the object, so the reader goes back after the
    // __typename scan.
    reader.rewind()
    val user = UserAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException when __typename is missing.
    return UpdateMyUserSelection(
      typename!!,
      user
    )
  }
}
