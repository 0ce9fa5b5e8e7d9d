/*
 * Converts between JSON fields and Image: fromJson reads url and id by their index in
 * responseKeys, and toJson writes them back in the same order. Neither method opens or closes the
 * enclosing object; the caller does that.
 */
package app.data.graphql

object ImageRefAdapter : com.apollographql.apollo3.api.Adapter<Image> {
	override fun fromJson(reader : com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters) : Image {
		  var url : kotlin.String? = null
		  var imageId : kotlin.String? = null
		  
		  while (true) {
		    when (reader.selectName(responseKeys)) {
		      0 -> url = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
		      // url may be absent or null, but id must arrive: if it never does, imageId!! throws
		      // once the loop reaches the else branch.
		      1 -> imageId = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
		      else ->  return Image(
		        url = url,
		        id = imageId!!
		      )
		    }
		  }
		}
	
	override fun toJson(writer : com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters, value : Image) {
		  writer.name("url")
		  com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
		  writer.name("id")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
		}
	
	/**
	 * Positions here must match the when branches in fromJson, with url at 0 and id at 1.
	 */
	val responseKeys: kotlin.collections.List<String> = listOf("url", "id")
}
