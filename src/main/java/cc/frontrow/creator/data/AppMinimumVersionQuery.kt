/*
 * Describes the AppMinimumVersion GraphQL query to the Apollo client. It sends channelID through
 * the variables adapter and reads the response into Data via the response adapter. Of
 * appMinimumVersion, only the android field is selected, and the document, name and id come from
 * the companion constants.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.AppMinimumVersionQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.AppMinimumVersionQuery_VariablesAdapter
import cc.frontrow.creator.data.selections.AppMinimumVersionQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AppMinimumVersionQuery(
    val channelID: String,
) : Query<AppMinimumVersionQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AppMinimumVersionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AppMinimumVersionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Query.type)
        .selections(AppMinimumVersionQuerySelections.__root)
        .build()

  /**
   * Both this object and its android field are nullable, so a missing value can arrive at either
   * level, and a caller must check both.
   */
  data class AppMinimumVersion(
    val android: String?,
  )

  data class Data(
    val appMinimumVersion: AppMinimumVersion?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "433e9137c0951d5a0111458eac1566ba402ab71ad2b9637904ad3b740507892a"

    const val OPERATION_NAME: String = "AppMinimumVersion"

    /**
     * The getter rebuilds the string on each access; ${'$'} yields the literal $ of the GraphQL
     * variable instead of a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query AppMinimumVersion(${'$'}channelID: ID!) { appMinimumVersion(ChannelID: ${'$'}channelID) { android } }"
  }
}
