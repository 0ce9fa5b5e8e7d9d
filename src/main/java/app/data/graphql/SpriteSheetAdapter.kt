/*
 * Converts TrickPlay sprite-sheet data to and from Apollo JSON. fromJson collects the URL and
 * three integers by their index in RESPONSE_NAMES, then requires all four. toJson writes them back
 * under the same names in the same order.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SpriteSheetAdapter : Adapter<TrickPlay> {
   /**
    * selectName returns positions in this list, so 0 is spriteSheetURL and 3 is timeBetween, and
    * these must match the when branches below.
    */
   private val RESPONSE_NAMES = listOf("spriteSheetURL", "width", "height", "timeBetween")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrickPlay {
      var spriteSheetURL: String? = null
      var width: Int? = null
      var height: Int? = null
      var timeBetween: Int? = null
      // Fields may arrive in any order, since each one is matched by name; the loop ends when
      // selectName gives an index outside 0 to 3.
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> spriteSheetURL = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
            3 -> timeBetween = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Any of the four missing, or null, makes its !! throw, so no TrickPlay is built from a
      // partial object.
      return TrickPlay(
         spriteSheetURL = spriteSheetURL!!,
         width = width!!,
         height = height!!,
         timeBetween = timeBetween!!
      )
   }

   /**
    * Only the four known fields are written, with no __typename.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrickPlay) {
      writer.name("spriteSheetURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.spriteSheetURL)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("timeBetween")
      IntAdapter.toJson(writer, customScalarAdapters, value.timeBetween)
   }
}
