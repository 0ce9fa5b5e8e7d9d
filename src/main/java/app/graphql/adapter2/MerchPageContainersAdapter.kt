/*
 * Converts the merchPageContainers field between a reader and MerchPageContainersData, and passes
 * the nested value through TypedMerchContainerAdapter in both directions. Parsing and writing
 * build the same d_2.c(TypedMerchContainerAdapter, true) chain, so both must be kept in step when
 * the nested type changes.
 */
package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.graphql.operations.MerchPageContainer
import app.graphql.operations.MerchPageContainersData
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

object MerchPageContainersAdapter : a_2<MerchPageContainersData> {
    val RESPONSE_NAMES = listOf("merchPageContainers")
    override fun g(reader: e_2, customScalarAdapters: y_2): MerchPageContainersData {
        var merchPageContainers: MerchPageContainer? = null
        // The loop continues only while y0 yields 0, the position of merchPageContainers in
        // RESPONSE_NAMES. Each pass replaces the previous value.
        while (reader.y0(RESPONSE_NAMES) == 0) {
            merchPageContainers =
                d_2.c(TypedMerchContainerAdapter, true).g(reader, customScalarAdapters)
        }
        // merchPageContainers!! throws NullPointerException if the loop body never ran, so the
        // response must carry this field.
        return MerchPageContainersData(
            merchPageContainers = merchPageContainers!!
        )
    }

    override fun C(
        writer: f,
        customScalarAdapters: y_2,
        value: MerchPageContainersData,
    ) {
        writer.I0("merchPageContainers")
        d_2.c(TypedMerchContainerAdapter, true).C(writer, customScalarAdapters, value.merchPageContainers)
    }
}
