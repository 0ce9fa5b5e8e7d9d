/*
 * Reads and writes a page-container node that may be one of three concrete types. fromJson first
 * reads __typename. Then, for each type whose name matches, it rewinds the reader and lets that
 * fragment's adapter parse the whole object. toJson writes __typename and then the fields of
 * whichever fragment is set into the same object. The reader must be rewindable, which
 * EdgeAdapter2 provides by wrapping this adapter with obj(true).
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PageContainerAdapter2 : Adapter<PageContainerNode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageContainerNode {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without __typename no fragment can be chosen, so a missing one throws
        // IllegalStateException.
        check(__typename != null) { "__typename was not found" }

        // Each matching fragment is read again from the start of the object
        var onSingletonPageContainer: PageContainerNode.OnSingletonPageContainer? = null
        // Each possibleTypes check names a single type, so at most one branch runs. For __typename
        // StaticPageContainer, only onStaticPageContainer is set and the other two stay null. An
        // unknown typename leaves all three null.
        if (possibleTypes("SingletonPageContainer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            onSingletonPageContainer = NodeAdapter2.nodeFromJson(reader, customScalarAdapters)
        }

        var onStaticPageContainer: PageContainerNode.OnStaticPageContainer? = null
        if (possibleTypes("StaticPageContainer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            onStaticPageContainer = TypedNodeAdapter.typedNodeFromJson(reader, customScalarAdapters)
        }

        var onDynamicPageContainer: PageContainerNode.OnDynamicPageContainer? = null
        if (possibleTypes("DynamicPageContainer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            onDynamicPageContainer = ChannelWrapperAdapter.channelWrapperFromJson(reader, customScalarAdapters)
        }

        // The node keeps __typename even when no fragment matched, so callers can still tell what
        // type arrived.
        return PageContainerNode(
                __typename = __typename,
                onSingletonPageContainer = onSingletonPageContainer,
                onStaticPageContainer = onStaticPageContainer,
                onDynamicPageContainer = onDynamicPageContainer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageContainerNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields go straight into the current object after __typename, with no nested
        // object, matching how fromJson read them from one object.
        value.onSingletonPageContainer?.let {
            NodeAdapter2.nodeToJson(writer, customScalarAdapters, it)
        }
        value.onStaticPageContainer?.let {
            TypedNodeAdapter.typedNodeToJson(writer, customScalarAdapters, it)
        }
        value.onDynamicPageContainer?.let {
            ChannelWrapperAdapter.channelWrapperToJson(writer, customScalarAdapters, it)
        }

    }

    @JvmField
    val RESPONSE_NAMES = listOf("__typename")
}
