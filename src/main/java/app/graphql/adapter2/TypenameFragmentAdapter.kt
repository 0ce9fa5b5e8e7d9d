/*
 * Converts MeSummary, a __typename together with user fields handled by UserAdapter in the same
 * JSON object. Writing emits the two parts one after the other. Reading takes __typename in a
 * first pass, then rewinds so that UserAdapter can parse the object from its start.
 */
package app.graphql.adapter2

import app.data.graphql.UserAdapter
import app.graphql.operations.MeSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<MeSummary> {

  val RESPONSE_NAMES = listOf("__typename")

  /**
   * Writes fields only. The enclosing object must already be open, which is the job of the
   * caller's obj wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeSummary) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    UserAdapter.fieldNames
    UserAdapter.toJson(writer, customScalarAdapters, value.myUser)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeSummary {

    var typename: String? = null
    // Only index 0, __typename, is recognised, so the loop ends at the first selectName result
    // other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // the fragment adapter reads the same object again from the start
    reader.rewind()
    // Succeeds only if the reader supports rewind, as a buffered obj(true) reader does.
    val myUser = UserAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws here if the first pass found no __typename.
    val __typename = typename!!
    return MeSummary(__typename, myUser)
  }
}
