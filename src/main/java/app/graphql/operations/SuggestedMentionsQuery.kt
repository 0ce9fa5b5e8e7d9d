/*
 * Defines the SuggestedMentions GraphQL query, which asks for users matching a search term, up to
 * a limit. The Apollo runtime calls rootField for the selection set, serializeVariables to write
 * term and limit into the request, id and document to name or send the query text, and adapter to
 * turn the response into MentionsData. Equality covers term and limit, so two queries built with
 * the same inputs compare equal.
 */
package app.graphql.operations

import app.graphql.UserSelections
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter2.SuggestedMentionsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

class SuggestedMentionsQuery(val term: String,
                             val limit: Int) : Query<MentionsData> {
    /**
     * The root is named data on the query type, and its child fields come from the shared
     * suggestedMentionsSelections list.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data",
                QueryType.type)
                .selections(UserSelections.suggestedMentionsSelections).build()
    }

    override fun adapter(): Adapter<MentionsData> {
        // The false flag is passed through to obj unchanged alongside the response adapter.
        return SuggestedMentionsAdapter.obj(false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The names written here must match $term and $limit in document(); term goes first, so
        // term "al" with limit 5 writes "term":"al","limit":5 into the object the caller has
        // opened.
        writer.name("term")
        StringAdapter.toJson(writer,
                customScalarAdapters,
                this.term)
        writer.name("limit")
        IntAdapter.toJson(writer,
                customScalarAdapters,
                this.limit)
    }

    override fun id(): String {
        // Fixed operation id string; it must be kept in step with the query text returned by document().
        return "35a4316d449527dcb2ea106c442e62a5434ae976a579dc0edb4b3cc91254e3dc"
    }

    override fun document(): String {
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
