/*
 * Builds a MerchPageContainer from a typename plus a page connection that PageConnectionAdapter
 * produces from the same object, and writes it back as __typename followed by
 * PageConnectionAdapter's fields in that object. MerchPageContainersAdapter is its caller here,
 * and it mirrors TypedContainerAdapter except for the result type.
 */
package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.data.graphql.PageConnectionAdapter
import app.graphql.operations.MerchPageContainer
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

object TypedMerchContainerAdapter : a_2<MerchPageContainer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun g(reader: e_2, customScalarAdapters: y_2): MerchPageContainer {
        var typename: String? = null

        // The loop captures only __typename, position 0 in RESPONSE_NAMES. If the key repeats, the
        // last value wins.
        while (reader.y0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.g(reader, customScalarAdapters)
        }
        // rewind so the fragment adapter reads the same object from its start
        reader.i()
        val pageContainerConnection =
            PageConnectionAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when the object lacks __typename. The connection
        // value is not checked here.
        return MerchPageContainer(
            typename = typename!!,
            pageContainerConnection = pageContainerConnection
        )
    }

    override fun C(
        writer: f,
        customScalarAdapters: y_2,
        value: MerchPageContainer,
    ) {
        writer.I0("__typename")
        d_2.a.C(writer, customScalarAdapters, value.typename)
        // Written without its own key, so the connection's fields share the object that already
        // holds __typename.
        PageConnectionAdapter.toJson(writer, customScalarAdapters, value.pageContainerConnection)
    }
}
