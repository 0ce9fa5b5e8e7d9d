/*
 * Pairs a membership's __typename with the membership fragment. fromJson reads __typename, rewinds
 * to the object's start and lets MembershipAdapter3 read the whole object, failing at the !! if
 * __typename was absent. toJson writes __typename and then MembershipAdapter3's fields into the
 * same object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MembershipWrapperAdapter : Adapter<MembershipWrapper> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembershipWrapper {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind needs a reader that can return to the current object's start; without it,
    // MembershipAdapter3 would begin past the fields already scanned.
    reader.rewind()
    val membership = MembershipAdapter3.fromJson(reader, customScalarAdapters)
    return MembershipWrapper(
      __typename = typename!!,
      membership = membership
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MembershipWrapper,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MembershipAdapter3.toJson(writer, customScalarAdapters, value.membership)
  }
}
