/*
 * Converts a Playable in two passes: fromJson first picks out __typename, then rewinds so that
 * ContentAdapter can read the item fields. The rewind needs a buffered reader, which
 * PlayableAdapter supplies through obj(true). toJson does not call ContentAdapter: it writes
 * __typename and then each PlayableItem field itself. A field added to ContentAdapter therefore
 * has to be added here by hand for the output to match.
 */
package app.data.graphql

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object PlayableItemAdapter : com.apollographql.apollo3.api.Adapter<Playable> {
	override fun fromJson(reader : com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters) : Playable {
		  var __typename : kotlin.String? = null
		  
		  while (true) {
		    when (reader.selectName(responseKeys)) {
		      // Only __typename is listed, so the first pass takes just that key and leaves every
		      // other field to ContentAdapter.
		      0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
		      else -> break
		    }
		  }
		  // read the same object again for the fragment fields
		  reader.rewind()
		  val playableItem = ContentAdapter.fromJson(reader, customScalarAdapters)
		  
		  // If the object had no __typename, __typename!! throws here.
		  return Playable(
		    __typename = __typename!!,
		    apolloPlayableItem = playableItem
		  )
		}
	
	override fun toJson(writer : com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters, value : Playable) {
		  writer.name("__typename")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		  
		  ContentAdapter.RESPONSE_NAMES
		  
		  // The fields below are written in this fixed order, each name followed by exactly one
		  // value.
		  val playableItem: PlayableItem = value.apolloPlayableItem
		  writer.name("id")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, playableItem.id)
		  writer.name("title")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, playableItem.title)
		  writer.name("url")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, playableItem.url)
		  writer.name("createdAt")
		  // AnyAdapter writes createdAt according to whatever runtime type it holds.
		  com.apollographql.apollo3.api.AnyAdapter.toJson(writer, customScalarAdapters, playableItem.createdAt)
		  writer.name("thumbnailLocation")
		  com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, playableItem.thumbnailLocation)
		  writer.name("visibility")
		  // visibility is written as its raw string value, not through an adapter.
		  writer.value(playableItem.visibility.rawValue)
		  writer.name("hasAccess")
		  com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, playableItem.hasAccess)
		  writer.name("audienceIDs")
		  // audienceIDs may be null or a list of IDs; its name was written just above.
		  com.apollographql.apollo3.api.StringAdapter.list().nullable().toJson(writer, customScalarAdapters, playableItem.audienceIDs as List<String>?)
		}
	
	/**
	 * Holds only __typename, because fromJson reads all other fields through ContentAdapter.
	 */
	val responseKeys : kotlin.collections.List<String> = listOf("__typename")
}
