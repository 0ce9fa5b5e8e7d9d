package app.graphql.operations

import app.graphql.UserSelections
import app.graphql.adapter.ResponseAdapter
import app.graphql.adapter2.SuggestedMentionsAdapter
import app.graphql.json.JsonWriter2
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2

/**
 * Suggested-mentions query taking a search term and a result limit. Both variables are required by
 * the query text, so neither may be omitted when writing variables.
 */
class SuggestedMentionsQuery(val term: String,
                             val limit: Int) : Z_2{
    /**
     * Root selection is the "data" field on the query type, using the suggested-mentions selection
     * set.
     */
    override fun a(): CompiledField {
        return CompiledField("data",
                QueryType.type,
                null,
                emptyList(),
                emptyList(),
                UserSelections.suggestedMentionsSelections)
    }

    override fun b(): ResponseAdapter<*> {
        // The false flag is passed through to d_2.c unchanged alongside the response adapter.
        return d_2.c(SuggestedMentionsAdapter, false)
    }

    /**
     * Writes "term" then "limit" as named variables, matching the $term and $limit declared in the
     * query text.
     */
    override fun c(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("term")
        d_2.a.C(writer,
                customScalarAdapters,
                this.term)
        writer.name("limit")
        d_2.b.C(writer,
                customScalarAdapters,
                this.limit)
    }

    override fun d(): String {
        // Fixed operation id string; it must be kept in step with the query text returned by e().
        return "35a4316d449527dcb2ea106c442e62a5434ae976a579dc0edb4b3cc91254e3dc"
    }

    override fun e(): String {
        // The argument names Limit and Term are capitalised here while the variables are lower
        // case; both spellings are sent as written.
        return "query SuggestedMentions(\$term: String!, \$limit: Int!) { suggestedMentions(Limit: \$limit, Term: \$term) { userId username displayName profileImage } }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestedMentionsQuery) return false
        if (this.term != other.term) return false
        if (this.limit != other.limit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = term.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun name(): String {
        return "SuggestedMentions"
    }

    override fun toString(): String {
        return "SuggestedMentionsQuery(term=$term, limit=$limit)"
    }
}
