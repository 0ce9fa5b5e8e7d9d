/*
 * Converts MembershipsData, whose single memberships field is a JSON array whose entries may be
 * null. Each non-null entry is a buffered object that TypedNodeAdapter reads and writes.
 */
package app.graphql.adapter2

import app.graphql.operations.MembershipItem
import app.graphql.operations.MembershipsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MembershipsAdapter : Adapter<MembershipsData> {
  val RESPONSE_NAMES = listOf("memberships")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MembershipsData) {
    writer.name("memberships")
    // The wrappers apply from the inside out: obj(true) buffers each element object, nullable()
    // lets an element be JSON null, and list() walks the array. For example, [{...}, null] gives a
    // two-element list whose second entry is null.
    TypedNodeAdapter.obj(true).nullable().list()
        .toJson(writer, customScalarAdapters, value.memberships)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): MembershipsData {

    var memberships: List<MembershipItem?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> memberships =
            TypedNodeAdapter.obj(true).nullable().list().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // Only the elements may be null. The array itself must be present, or the !! throws.
    return MembershipsData(memberships!!)
  }
}
