/*
 * Converts between JSON and the BasicPageContainerUnionConnection model: a connection with page
 * info, an optional list of edges and a total count, where each edge's node is one of three page
 * container kinds. Reading starts in the BasicPageContainerUnionConnection adapter, which passes
 * pageInfo to PageInfo and each edge to Edge; Edge passes its node to Node, which chooses the
 * container adapters by __typename. Several adapters first scan an object for __typename, then
 * call rewind() so a fragment adapter can read the same object again, so those objects must be
 * read through buffering obj(true) wrappers. Writing follows the same path, and each typed part
 * adds its fields to the object that encloses it.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Each nested adapter reads and writes the fields of an object its caller has already opened
 * through obj(), so none of them calls beginObject or endObject itself.
 */
object BasicPageContainerUnionConnectionImpl_ResponseAdapter {

  object PageInfo : Adapter<cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.PageInfo> {
    /**
     * Only __typename is selected here; the other page info fields are read by BasicPageInfo when
     * it reads the object again after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.PageInfo {
      var __typename: String? = null
      // The scan goes on while selectName returns an index into RESPONSE_NAMES, and any other
      // result ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns the reader to the start of this object so BasicPageInfo sees every field.
      // This works only because the caller reads PageInfo through obj(true), which buffers the
      // object.
      reader.rewind()
      val basicPageInfo = BasicPageInfoImpl_ResponseAdapter.BasicPageInfo.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the object had no __typename, so a page info without it fails the
      // whole parse.
      return cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.PageInfo(
        __typename = __typename!!,
        basicPageInfo = basicPageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // BasicPageInfo writes its fields into the same object right after __typename, so the output
      // is one flat object rather than a nested one.
      BasicPageInfoImpl_ResponseAdapter.BasicPageInfo.toJson(writer, customScalarAdapters, value.basicPageInfo)
    }
  }

  object Edge : Adapter<cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.Edge> {
    /**
     * Edge never rewinds, so its caller can wrap it with the unbuffered Edge.obj().
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "node",
        "cursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.Edge {
      var node: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.Node? = null
      var cursor: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node rewinds the reader once for each matching container, so it is wrapped with
          // obj(true). The nullable() wrapper turns a JSON null node into a null value.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The cursor is kept as an untyped value from AnyAdapter rather than being decoded to a
          // specific type.
          1 -> cursor = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cursor!! makes the cursor required while node may stay null: an edge with "node": null
      // parses, but an edge without a cursor throws.
      return cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.Edge(
        node = node,
        cursor = cursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
      writer.name("cursor")
      AnyAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  /**
   * Uses the same scan-then-rewind scheme as PageInfo, with the BasicSingletonPageContainer
   * fragment reading the fields. Node calls it only when __typename matches
   * SingletonPageContainer.
   */
  object OnSingletonPageContainer : Adapter<cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnSingletonPageContainer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnSingletonPageContainer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val basicSingletonPageContainer =
          BasicSingletonPageContainerImpl_ResponseAdapter.BasicSingletonPageContainer.fromJson(reader,
          customScalarAdapters)
      return cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnSingletonPageContainer(
        __typename = __typename!!,
        basicSingletonPageContainer = basicSingletonPageContainer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnSingletonPageContainer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicSingletonPageContainerImpl_ResponseAdapter.BasicSingletonPageContainer.toJson(writer,
          customScalarAdapters, value.basicSingletonPageContainer)
    }
  }

  /**
   * Mirrors OnSingletonPageContainer, but the fields are read by the BasicStaticPageContainer
   * fragment. Node calls it only for StaticPageContainer.
   */
  object OnStaticPageContainer : Adapter<cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnStaticPageContainer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnStaticPageContainer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val basicStaticPageContainer =
          BasicStaticPageContainerImpl_ResponseAdapter.BasicStaticPageContainer.fromJson(reader,
          customScalarAdapters)
      return cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnStaticPageContainer(
        __typename = __typename!!,
        basicStaticPageContainer = basicStaticPageContainer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnStaticPageContainer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicStaticPageContainerImpl_ResponseAdapter.BasicStaticPageContainer.toJson(writer,
          customScalarAdapters, value.basicStaticPageContainer)
    }
  }

  /**
   * Mirrors OnSingletonPageContainer, but the fields are read by the BasicDynamicPageContainer
   * fragment. Node calls it only for DynamicPageContainer.
   */
  object OnDynamicPageContainer : Adapter<cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnDynamicPageContainer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnDynamicPageContainer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val basicDynamicPageContainer =
          BasicDynamicPageContainerImpl_ResponseAdapter.BasicDynamicPageContainer.fromJson(reader,
          customScalarAdapters)
      return cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnDynamicPageContainer(
        __typename = __typename!!,
        basicDynamicPageContainer = basicDynamicPageContainer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnDynamicPageContainer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicDynamicPageContainerImpl_ResponseAdapter.BasicDynamicPageContainer.toJson(writer,
          customScalarAdapters, value.basicDynamicPageContainer)
    }
  }

  /**
   * Node decides which container parts to fill from __typename, so __typename must be read before
   * any part is parsed.
   */
  object Node : Adapter<cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with an IllegalStateException carrying this message,
      // because without it no container kind can be chosen.
      check(__typename != null) {
        "__typename was not found"
      }
      var onSingletonPageContainer: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnSingletonPageContainer? =
          null
      // Each check tests __typename against one type name, and the three names differ, so at most
      // one part is filled. For example, with "__typename": "StaticPageContainer" only the second
      // check passes and only onStaticPageContainer is set. An unknown type name leaves all three
      // parts null.
      if (possibleTypes("SingletonPageContainer").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The scan has already moved the reader past __typename, so the part adapter must start
        // again from the beginning of the object.
        reader.rewind()
        onSingletonPageContainer =
            OnSingletonPageContainer.fromJson(reader, customScalarAdapters)
      }
      var onStaticPageContainer: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnStaticPageContainer? = null
      if (possibleTypes("StaticPageContainer").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onStaticPageContainer =
            OnStaticPageContainer.fromJson(reader, customScalarAdapters)
      }
      var onDynamicPageContainer: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.OnDynamicPageContainer? = null
      if (possibleTypes("DynamicPageContainer").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicPageContainer =
            OnDynamicPageContainer.fromJson(reader, customScalarAdapters)
      }
      // __typename needs no !! here because the check above has already proved it is not null.
      return cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.Node(
        __typename = __typename,
        onSingletonPageContainer = onSingletonPageContainer,
        onStaticPageContainer = onStaticPageContainer,
        onDynamicPageContainer = onDynamicPageContainer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the parts that are set are written, so a Node whose type matched none of the three
      // kinds is written as just its __typename.
      if (value.onSingletonPageContainer != null) {
        OnSingletonPageContainer.toJson(writer, customScalarAdapters,
            value.onSingletonPageContainer)
      }
      if (value.onStaticPageContainer != null) {
        OnStaticPageContainer.toJson(writer, customScalarAdapters, value.onStaticPageContainer)
      }
      if (value.onDynamicPageContainer != null) {
        OnDynamicPageContainer.toJson(writer, customScalarAdapters, value.onDynamicPageContainer)
      }
    }
  }

  object BasicPageContainerUnionConnection : Adapter<cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection> {
    /**
     * The field order of this list fixes the indices used by the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "pageInfo",
        "edges",
        "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection {
      var pageInfo: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.PageInfo? = null
      var edges: List<cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection.Edge?>? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PageInfo.obj(true) buffers the page info object because PageInfo rewinds inside it.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // The outer nullable() accepts "edges": null, and the inner one accepts null entries in
          // the list, each decoded as a null Edge.
          1 -> edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo and totalCount are required, and a response missing either throws at !!. A
      // missing edges field simply leaves edges null.
      return cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection(
        pageInfo = pageInfo!!,
        edges = edges,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection
    ) {
      writer.name("pageInfo")
      // The same obj(true) wrapper as in fromJson opens the page info object, into which PageInfo
      // then writes its flat fields.
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // The wrapper chain matches the one in fromJson, so a null list is written as JSON null and
      // null entries are written as null elements.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("totalCount")
      // totalCount is written last as a plain integer, since the model always holds a value for
      // it.
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
