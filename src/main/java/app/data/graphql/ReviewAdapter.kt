/*
 * Converts BasicReview to and from JSON fields. fromJson fills five nullable locals according to
 * the index that selectName returns into reviewKeys, then builds the review once the loop falls to
 * else. toJson writes the same five names in the same order. Neither method opens or closes the
 * object; the caller does.
 */
package app.data.graphql

object ReviewAdapter : com.apollographql.apollo3.api.Adapter<BasicReview> {
	override fun fromJson(reader : com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters) : BasicReview {
		  var id : kotlin.String? = null
		  var review : kotlin.String? = null
		  var rating : kotlin.Int? = null
		  var title : kotlin.String? = null
		  var author : kotlin.String? = null
		  
		  // The loop exits only through else, where every field is forced with !!. A review
		  // missing any of the five keys, say author, therefore throws instead of being built.
		  while (true) {
		    when (reader.selectName(reviewKeys)) {
		      // Each branch number is the key's position in reviewKeys; for example, a "rating"
		      // key gives 2 and is read as an Int.
		      0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
		      1 -> review = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
		      2 -> rating = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
		      3 -> title = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
		      4 -> author = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
		      else ->  return BasicReview(
		        id = id!!,
		        review = review!!,
		        rating = rating!!,
		        title = title!!,
		        author = author!!
		      )
		    }
		  }
		}
	
	override fun toJson(writer : com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters, value : BasicReview) {
		  writer.name("id")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
		  writer.name("review")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.review)
		  writer.name("rating")
		  com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.rating)
		  writer.name("title")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
		  writer.name("author")
		  com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.author)
		}
	
	/**
	 * Reordering this list changes which fromJson branch each key reaches.
	 */
	val reviewKeys : kotlin.collections.List<String> = listOf("id", "review", "rating", "title", "author")
}
