/*
 * Describes the ReportReasons GraphQL query, which fetches the title and type of each report
 * reason and takes no variables. ReportReasonsAdapter parses the reply into ReportReasonsData, and
 * rootField gives the selections under the query root's data object.
 */
package app.graphql.operations

import app.graphql.ReportReasonFields
import app.graphql.adapter2.ReportReasonsAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ReportReasonsQuery : Query<ReportReasonsData> {
    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(selections = ReportReasonFields.reportReasonsSelections)
            .build()
    }

    override fun adapter(): Adapter<ReportReasonsData> {
        return ReportReasonsAdapter.obj()
    }

    /**
     * Writes nothing, which matches a document that declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun id(): String = "d7a46225f1ff3eb9262406e73f56166d92f129d57ae814fc5bc53103e04f4f24"

    override fun name(): String = "ReportReasons"

    override fun document(): String = "query ReportReasons { reportReasons { title type } }"

    // The query has no variables, so all instances are equal
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == ReportReasonsQuery::class.java

    /**
     * Uses the class's hash, so every instance hashes alike, consistent with equals treating all
     * instances as equal.
     */
    override fun hashCode(): Int = ReportReasonsQuery::class.hashCode()
}
