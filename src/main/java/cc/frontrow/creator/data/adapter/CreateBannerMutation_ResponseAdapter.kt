/*
 * Converts the createBanner mutation response between JSON and its Kotlin model in both
 * directions. Data reads the single createBanner field through a buffered object adapter.
 * CreateBanner then reads __typename, rewinds that buffered object and hands the same fields to
 * the BasicBanner fragment adapter. On write, the fragment's fields are emitted into the same
 * object after __typename rather than nested under a key.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateBannerMutation
import cc.frontrow.creator.data.fragment.BasicBannerImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Response and related Objects adapter
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CreateBannerMutation_ResponseAdapter {
  // Data adapter
  object Data : Adapter<CreateBannerMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createBanner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBannerMutation.Data {
      var _createBanner: CreateBannerMutation.CreateBanner? = null
      loop@ while (true) {
        // selectName yields 0 for createBanner, and any other result ends the loop. obj(true)
        // buffers the whole object so the rewind in CreateBanner.fromJson can replay it.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createBanner = CreateBanner.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without createBanner leaves the variable null, and !! then throws
      // NullPointerException.
      return CreateBannerMutation.Data(
        createBanner = _createBanner!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBannerMutation.Data
    ) {
      writer.name("createBanner")
      CreateBanner.obj(true).toJson(writer, customScalarAdapters, value.createBanner)
    }
  }

  // CreateBanner adapter
  object CreateBanner : Adapter<CreateBannerMutation.CreateBanner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBannerMutation.CreateBanner {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the start of this buffered object so the fragment adapter sees every
      // field again, including __typename.
      reader.rewind()
      val basicBanner = BasicBannerImpl_ResponseAdapter.BasicBanner.fromJson(reader,
          customScalarAdapters)
      return CreateBannerMutation.CreateBanner(
        `__typename` = __typename!!,
        basicBanner = basicBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBannerMutation.CreateBanner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, so the fragment's fields merge into this object.
      BasicBannerImpl_ResponseAdapter.BasicBanner.toJson(writer, customScalarAdapters,
          value.basicBanner)
    }
  }
}
