package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.graphql.operations.ReportReasonsData
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

/**
 * The nullability is layered: the list may be null, its elements may be null, and each element is
 * an object parsed by TitleTypeAdapter2.
 */
object ReportReasonsAdapter : a_2<ReportReasonsData> {
    val RESPONSE_NAMES = listOf("reportReasons")
    override fun g(reader: e_2, customScalarAdapters: y_2): ReportReasonsData {
        var reportReasons: List<Any?>? = null
        while (reader.y0(RESPONSE_NAMES) == 0) {
            // If "reportReasons" is absent, the result stays null and no exception is thrown.
            reportReasons =
                d_2.b(
                    d_2.a(d_2.b(d_2.c(TitleTypeAdapter2, false)))
                ).g(reader, customScalarAdapters)
        }
        return ReportReasonsData(
            reportReasons = reportReasons
        )
    }

    override fun C(writer: f, customScalarAdapters: y_2, value: ReportReasonsData) {
        writer.I0("reportReasons")
        d_2.b(d_2.a(d_2.b(d_2.c(TitleTypeAdapter2, false)))).C(writer, customScalarAdapters, value.reportReasons)
    }
}
