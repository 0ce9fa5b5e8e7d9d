/*
 * Converts OnItemPlayable's playable field by handing the nested object to PlayableItemAdapter
 * wrapped in obj(true). That wrapper opens and closes the object and buffers it, which lets the
 * inner adapter rewind.
 */
package app.data.graphql

import com.apollographql.apollo3.api.obj

object PlayableAdapter : com.apollographql.apollo3.api.Adapter<OnItemPlayable> {
	override fun fromJson(reader : com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters) : OnItemPlayable {
		  var playable : Playable? = null
		  
		  while (true) {
		    when (reader.selectName(playableKeys)) {
		      // If no playable key is read, playable!! throws when the loop ends.
		      0 -> playable = PlayableItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
		      else ->  return OnItemPlayable(
		        playable = playable!!
		      )
		    }
		  }
		}
	
	override fun toJson(writer : com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters, value : OnItemPlayable) {
		  writer.name("playable")
		  PlayableItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.playable)
		}
	
	val playableKeys: kotlin.collections.List<String> = listOf("playable")
}
