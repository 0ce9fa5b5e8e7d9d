/*
 * Converts the JSON response of PageContainerQuery to and from its Kotlin model. Data reads the
 * single pageContainer field through PageContainer, wrapped with obj(true) so that the object is
 * buffered and can be read more than once. PageContainer first reads __typename. For each of the
 * three container types whose name matches it, PageContainer rewinds the reader and hands the
 * whole object to the matching On… adapter. Each On… adapter reads __typename again, rewinds once
 * more and passes the object to a shared fragment adapter, so one JSON object is scanned several
 * times in a fixed order. Writing follows the same path and puts every part into one flat object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PageContainerQuery
import cc.frontrow.creator.data.fragment.BasicDynamicPageContainerImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicSingletonPageContainerImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicStaticPageContainerImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object PageContainerQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query data; its only field, pageContainer, is required.
   */
  public object Data : Adapter<PageContainerQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("pageContainer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageContainerQuery.Data {
      var _pageContainer: PageContainerQuery.PageContainer? = null
      // The loop ends as soon as selectName returns anything other than index 0, so reading stops
      // once no further pageContainer key is reported.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageContainer object, and the rewind calls in PageContainer and
          // the On… adapters depend on that buffer to return to the object's start.
          0 -> _pageContainer = PageContainer.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when selectName never returned 0, that is, when the
      // response had no pageContainer key.
      return PageContainerQuery.Data(
        pageContainer = _pageContainer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageContainerQuery.Data
    ) {
      // Only the name and value are written here; the braces of the enclosing object come from the
      // caller, and those of the nested value come from the obj wrapper.
      writer.name("pageContainer")
      PageContainer.obj(true).toJson(writer, customScalarAdapters, value.pageContainer)
    }
  }

  /**
   * Chooses the inline fragments from __typename; each on… field stays null unless its type
   * matched.
   */
  public object PageContainer : Adapter<PageContainerQuery.PageContainer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageContainerQuery.PageContainer {
      var _onDynamicPageContainer: PageContainerQuery.OnDynamicPageContainer? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without __typename fails here with IllegalStateException before any fragment is
      // tried, because the type checks below need it.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // Each matching inline fragment re-reads the object from its start.
      var _onSingletonPageContainer: PageContainerQuery.OnSingletonPageContainer? = null
      // Each check names one type, so a typename of "StaticPageContainer" sets only
      // onStaticPageContainer and leaves the other two null, while a typename that matches none of
      // the three yields a value with all three null.
      if (possibleTypes("SingletonPageContainer").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
      )) {
        // The loop above already consumed __typename, so the reader must go back to the object's
        // start for the fragment adapter to see every field.
        reader.rewind()
        _onSingletonPageContainer = OnSingletonPageContainer.fromJson(reader, customScalarAdapters)
      }

      var _onStaticPageContainer: PageContainerQuery.OnStaticPageContainer? = null
      if (possibleTypes("StaticPageContainer").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
      )) {
        reader.rewind()
        _onStaticPageContainer = OnStaticPageContainer.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("DynamicPageContainer").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
      )) {
        reader.rewind()
        _onDynamicPageContainer = OnDynamicPageContainer.fromJson(reader, customScalarAdapters)
      }
      return PageContainerQuery.PageContainer(
        __typename = __typename,
        onSingletonPageContainer = _onSingletonPageContainer,
        onStaticPageContainer = _onStaticPageContainer,
        onDynamicPageContainer = _onDynamicPageContainer
      )
    }

    /**
     * The fields of each non-null fragment are appended to the same JSON object after __typename,
     * not nested, in singleton, static, dynamic order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageContainerQuery.PageContainer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSingletonPageContainer != null) {
        OnSingletonPageContainer.toJson(writer, customScalarAdapters, value.onSingletonPageContainer)
      }
      if (value.onStaticPageContainer != null) {
        OnStaticPageContainer.toJson(writer, customScalarAdapters, value.onStaticPageContainer)
      }
      if (value.onDynamicPageContainer != null) {
        OnDynamicPageContainer.toJson(writer, customScalarAdapters, value.onDynamicPageContainer)
      }
    }
  }

  /**
   * Reads the typename, then reads the whole object again through the BasicSingletonPageContainer
   * fragment adapter, which picks out its own fields.
   */
  public object OnSingletonPageContainer : Adapter<PageContainerQuery.OnSingletonPageContainer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageContainerQuery.OnSingletonPageContainer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after the fields already read and
      // could miss them.
      reader.rewind()
      val _basicSingletonPageContainer =
          BasicSingletonPageContainerImpl_ResponseAdapter.BasicSingletonPageContainer.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the key was absent; when this is called from
      // PageContainer, the key has already been checked there.
      return PageContainerQuery.OnSingletonPageContainer(
        __typename = __typename!!,
        basicSingletonPageContainer = _basicSingletonPageContainer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageContainerQuery.OnSingletonPageContainer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object, so the caller must already
      // have opened it.
      BasicSingletonPageContainerImpl_ResponseAdapter.BasicSingletonPageContainer.toJson(writer,
          customScalarAdapters, value.basicSingletonPageContainer)
    }
  }

  /**
   * Follows the same steps as OnSingletonPageContainer, using the static fragment adapter.
   */
  public object OnStaticPageContainer : Adapter<PageContainerQuery.OnStaticPageContainer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageContainerQuery.OnStaticPageContainer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _basicStaticPageContainer =
          BasicStaticPageContainerImpl_ResponseAdapter.BasicStaticPageContainer.fromJson(reader, customScalarAdapters)

      return PageContainerQuery.OnStaticPageContainer(
        __typename = __typename!!,
        basicStaticPageContainer = _basicStaticPageContainer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageContainerQuery.OnStaticPageContainer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicStaticPageContainerImpl_ResponseAdapter.BasicStaticPageContainer.toJson(writer,
          customScalarAdapters, value.basicStaticPageContainer)
    }
  }

  /**
   * Follows the same steps as OnSingletonPageContainer, using the dynamic fragment adapter.
   */
  public object OnDynamicPageContainer : Adapter<PageContainerQuery.OnDynamicPageContainer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageContainerQuery.OnDynamicPageContainer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _basicDynamicPageContainer =
          BasicDynamicPageContainerImpl_ResponseAdapter.BasicDynamicPageContainer.fromJson(reader, customScalarAdapters)

      return PageContainerQuery.OnDynamicPageContainer(
        __typename = __typename!!,
        basicDynamicPageContainer = _basicDynamicPageContainer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageContainerQuery.OnDynamicPageContainer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicDynamicPageContainerImpl_ResponseAdapter.BasicDynamicPageContainer.toJson(writer,
          customScalarAdapters, value.basicDynamicPageContainer)
    }
  }
}
