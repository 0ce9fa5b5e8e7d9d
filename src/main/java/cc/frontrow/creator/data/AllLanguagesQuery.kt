/*
 * Describes the AllLanguages GraphQL query to the Apollo client. The document text, name and id
 * come from the companion constants, and serializeVariables writes channelID through the variables
 * adapter. adapter() reads the JSON response into Data, whose root field is named data, is typed
 * as the schema Query and selects AllLanguagesQuerySelections.__root.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.AllLanguagesQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.AllLanguagesQuery_VariablesAdapter
import cc.frontrow.creator.data.selections.AllLanguagesQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AllLanguagesQuery(
    val channelID: String,
) : Query<AllLanguagesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AllLanguagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AllLanguagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Query.type)
        .selections(AllLanguagesQuerySelections.__root)
        .build()

  /**
   * One element of channelLanguages. The language field uses the schema type with the same simple
   * name, so it is written fully qualified to keep it apart from this nested class.
   */
  data class ChannelLanguage(
    val name: String,
    val displayName: String,
    val language: cc.frontrow.creator.data.type.ChannelLanguage,
  )

  data class Data(
    val channelLanguages: List<ChannelLanguage>,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "1bcbbd2b71e5dde1dd3dd2fa8ea5aff92e36370501127af7864e1e9ad70dc396"

    const val OPERATION_NAME: String = "AllLanguages"

    /**
     * ${'$'} emits a literal dollar sign, so Kotlin does not read $channelID as a string template;
     * the variable then feeds the ChannelID argument.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query AllLanguages(${'$'}channelID: ID!) { channelLanguages(ChannelID: ${'$'}channelID) { name displayName language } }"
  }
}
