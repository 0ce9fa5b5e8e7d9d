/*
 * Converts the BasicCarousel fragment between JSON and its data class. fromJson picks up the three
 * fields by name in whatever order they arrive, then builds the object and requires id and
 * visibility to be present. toJson writes the same three fields in list order into an object the
 * caller has already opened.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.CarouselVisibility
import cc.frontrow.creator.data.type.adapter.CarouselVisibility_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BasicCarouselImpl_ResponseAdapter {
  public object BasicCarousel : Adapter<cc.frontrow.creator.data.fragment.BasicCarousel> {
    /**
     * Positions matter here: selectName returns an index into this list, and the when branches in
     * fromJson are keyed to those indexes, so reordering the names means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "visibility"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicCarousel {
      var id: String? = null
      var title: String? = null
      var visibility: CarouselVisibility? = null
      // Keeps reading until selectName gives an index outside 0..2, which ends this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> visibility = CarouselVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! calls throw if id or visibility was never seen; title may stay null.
      return cc.frontrow.creator.data.fragment.BasicCarousel(
        id = id!!,
        title = title,
        visibility = visibility!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicCarousel
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("visibility")
      CarouselVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, value.visibility)
    }
  }
}
