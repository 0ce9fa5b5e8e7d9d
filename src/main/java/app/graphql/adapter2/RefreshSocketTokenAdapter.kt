package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.graphql.operations.RefreshSocketToken
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

/**
 * The token is nullable here. An absent or null "refreshSocketToken" gives a null field rather
 * than an exception.
 */
object RefreshSocketTokenAdapter : a_2<RefreshSocketToken> {
    val RESPONSE_NAMES = listOf("refreshSocketToken")
    override fun g(reader: e_2, customScalarAdapters: y_2): RefreshSocketToken {
        var refreshSocketToken: String? = null
        while (reader.y0(RESPONSE_NAMES) == 0) {
            // The adapter d_2.e is used because it accepts null values.
            refreshSocketToken = d_2.e.g(reader,customScalarAdapters)
        }
        return RefreshSocketToken(
            refreshSocketToken = refreshSocketToken
        )
    }

    override fun C(
        writer: f,
        customScalarAdapters: y_2,
        value: RefreshSocketToken,
    ) {
        writer.I0("refreshSocketToken")
        d_2.e.C(writer, customScalarAdapters,value.refreshSocketToken)
    }
}
