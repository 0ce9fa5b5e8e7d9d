/*
 * Converts OnItemVideo's video field by delegating the nested object to ChannelUserNodeAdapter
 * through obj(true). That wrapper opens, buffers and closes the object around the inner read or
 * write.
 */
package app.data.graphql

import com.apollographql.apollo3.api.obj

object VideoAdapter3 : com.apollographql.apollo3.api.Adapter<OnItemVideo> {
	override fun fromJson(reader : com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters) : OnItemVideo {
		  var video : VideoPageItemNode? = null
		  
		  while (true) {
		    when (reader.selectName(videoKeys)) {
		      // If no video key was read, video!! throws when the loop ends.
		      0 -> video = ChannelUserNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
		      else ->  return OnItemVideo(
		        video = video!!
		      )
		    }
		  }
		}
	
	override fun toJson(writer : com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters, value : OnItemVideo) {
		  writer.name("video")
		  ChannelUserNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.video)
		}
	
	/**
	 * Index 0 must match the only branch in fromJson.
	 */
	val videoKeys: kotlin.collections.List<String> = listOf("video")
}
