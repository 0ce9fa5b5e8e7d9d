/*
 * Converts a Tag's single value field. fromJson reads it by its index in valueKeys and builds the
 * Tag when the loop falls to else; toJson writes the same name back.
 */
package app.data.graphql

object TagAdapter : com.apollographql.apollo3.api.Adapter<Tag> {
	override fun fromJson(reader : com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters) : Tag {
		  var _value : kotlin.String? = null
		  
		  while (true) {
		    when (reader.selectName(valueKeys)) {
		      // If no value key appears, _value!! throws when the Tag is built.
		      0 -> _value = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
		      else ->  return Tag(
		        value = _value!!
		      )
		    }
		  }
		}
	
	override fun toJson(writer : com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters, value : Tag) {
		  writer.name("value")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.value)
		}
	
	val valueKeys : kotlin.collections.List<String> = listOf("value")
}
