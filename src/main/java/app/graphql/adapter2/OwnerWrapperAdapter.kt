/*
 * Builds a SubscriptionContentTier from one JSON object. It reads __typename first, then rewinds
 * so that IdTitleLevelAdapter can parse the content tier from the same object. Writing goes the
 * other way: __typename and then the tier's fields, all into the one object the caller has opened.
 */
package app.graphql.adapter2

import app.data.graphql.IdTitleLevelAdapter
import app.graphql.operations.SubscriptionContentTier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OwnerWrapperAdapter : Adapter<SubscriptionContentTier> {

  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionContentTier {
    var __typename: String? = null
    // The loop recognises only __typename and stops as soon as selectName gives an index with no
    // branch. The rewind that follows needs a reader able to replay the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment adapter reads the same object again from its start
    reader.rewind()
    // IdTitleLevelAdapter is called through read and write and receives the same reader or writer,
    // so its fields sit beside __typename in one object.
    val contentTier = IdTitleLevelAdapter.read(reader, customScalarAdapters)
    return SubscriptionContentTier(
      __typename = __typename!!,
      contentTier = contentTier
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionContentTier) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    IdTitleLevelAdapter.write(writer, customScalarAdapters, value.contentTier)
  }
}
