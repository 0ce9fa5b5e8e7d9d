/*
 * Converts OnItemProduct's product field by delegating the nested object to PageItemGroupAdapter
 * through obj(true). That wrapper opens and closes the object and buffers it around the inner read
 * or write.
 */
package app.data.graphql

import com.apollographql.apollo3.api.obj

object ProductAdapter : com.apollographql.apollo3.api.Adapter<OnItemProduct> {
	override fun fromJson(reader : com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters) : OnItemProduct {
		  var product : Product? = null
		  
		  while (true) {
		    when (reader.selectName(productKeys)) {
		      // If no product key appeared, product!! throws at the end of the loop.
		      0 -> product = PageItemGroupAdapter.obj(true).fromJson(reader, customScalarAdapters)
		      else ->  return OnItemProduct(
		        product = product!!
		      )
		    }
		  }
		}
	
	override fun toJson(writer : com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters : com.apollographql.apollo3.api.CustomScalarAdapters, value : OnItemProduct) {
		  writer.name("product")
		  PageItemGroupAdapter.obj(true).toJson(writer, customScalarAdapters, value.product)
		}
	
	/**
	 * Index 0 here must match the single branch in fromJson.
	 */
	val productKeys: kotlin.collections.List<String> = listOf("product")
}
