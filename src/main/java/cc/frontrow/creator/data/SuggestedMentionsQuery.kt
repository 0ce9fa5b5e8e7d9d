/*
 * Describes the SuggestedMentions GraphQL query for the Apollo client. The term and limit
 * properties are written as operation variables by the variables adapter. The query text, name and
 * id come from the companion object. The response adapter turns the returned data object into a
 * Data holding a list of SuggestedMention rows.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.SuggestedMentionsQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.SuggestedMentionsQuery_VariablesAdapter
import cc.frontrow.creator.data.selections.SuggestedMentionsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SuggestedMentionsQuery(
  val term: String,
  val limit: Int,
): Query<SuggestedMentionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SuggestedMentionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SuggestedMentionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      cc.frontrow.creator.data.type.Query.type).selections(SuggestedMentionsQuerySelections.__root).build()

  data class Data(
    val suggestedMentions: List<SuggestedMention>,
  ) : Query.Data

  /**
   * displayName and profileImage may be null in the response, while userId and username are
   * non-null types and must be present for a row to be built.
   */
  data class SuggestedMention(
    val userId: String,
    val username: String,
    val displayName: String?,
    val profileImage: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "35a4316d449527dcb2ea106c442e62a5434ae976a579dc0edb4b3cc91254e3dc"

    /**
     * A getter, so the string is rebuilt on each access. ${'$'} emits a literal dollar sign, which
     * keeps $term and $limit as GraphQL variables rather than Kotlin templates. The field
     * arguments Limit and Term take those variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query SuggestedMentions(${'$'}term: String!, ${'$'}limit: Int!) { suggestedMentions(Limit: ${'$'}limit, Term: ${'$'}term) { userId username displayName profileImage } }"

    const val OPERATION_NAME: String = "SuggestedMentions"
  }
}
