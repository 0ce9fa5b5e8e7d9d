/*
 * Converts the JSON response of PageContainersQuery to and from its Kotlin model. Data holds the
 * required pageContainers field and reads it through a buffered obj(true) wrapper. PageContainers
 * reads __typename, rewinds, and hands the whole object to the BasicPageContainerUnionConnection
 * fragment adapter. Unlike the container adapter for PageContainerQuery, no type check guards this
 * fragment, so it is read for every typename.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PageContainersQuery
import cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnectionImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object PageContainersQuery_ResponseAdapter {
  public object Data : Adapter<PageContainersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("pageContainers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageContainersQuery.Data {
      var _pageContainers: PageContainersQuery.PageContainers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that the rewind in PageContainers can return to its
          // start.
          0 -> _pageContainers = PageContainers.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the pageContainers key is missing, the !! throws NullPointerException.
      return PageContainersQuery.Data(
        pageContainers = _pageContainers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageContainersQuery.Data
    ) {
      writer.name("pageContainers")
      PageContainers.obj(true).toJson(writer, customScalarAdapters, value.pageContainers)
    }
  }

  public object PageContainers : Adapter<PageContainersQuery.PageContainers> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageContainersQuery.PageContainers {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename is consumed, rewinding lets the fragment adapter read every field from
      // the object's start, including __typename again.
      reader.rewind()
      val _basicPageContainerUnionConnection =
          BasicPageContainerUnionConnectionImpl_ResponseAdapter.BasicPageContainerUnionConnection.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the key was absent, and this happens only
      // after the fragment has already been parsed.
      return PageContainersQuery.PageContainers(
        __typename = __typename!!,
        basicPageContainerUnionConnection = _basicPageContainerUnionConnection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageContainersQuery.PageContainers
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object after __typename; opening and closing that
      // object is left to the obj wrapper used in Data.
      BasicPageContainerUnionConnectionImpl_ResponseAdapter.BasicPageContainerUnionConnection.toJson(writer,
          customScalarAdapters, value.basicPageContainerUnionConnection)
    }
  }
}
