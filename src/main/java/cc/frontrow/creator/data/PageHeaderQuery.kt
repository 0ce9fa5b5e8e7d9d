/*
 * Defines a GraphQL query for Apollo that fetches one page header, identified by a channel ID, a
 * page ID and a header ID. The client sends the query text from document() and writes the three
 * IDs through serializeVariables. It then parses the reply with the adapter from adapter() into
 * Data, whose pageHeader carries __typename and the BasicPageHeader fragment fields. rootField
 * anchors the selection tree at the schema's root Query type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.PageHeaderQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.PageHeaderQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageHeader
import cc.frontrow.creator.data.selections.PageHeaderQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class PageHeaderQuery(
  val channelID: String,
  val pageID: String,
  val pageHeaderID: String
) : Query<PageHeaderQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes the variables channelID, pageID and pageHeaderID, which the $-parameters in
   * OPERATION_DOCUMENT name; any IOException comes from the JsonWriter.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      PageHeaderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PageHeaderQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = cc.frontrow.creator.data.type.Query.type
    )
      .selections(PageHeaderQuerySelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val pageHeader: PageHeader
  ) : Query.Data

  /**
   * __typename is selected beside the fragment spread, so the fragment's fields are exposed as
   * basicPageHeader.
   */
  data class PageHeader(
    val __typename: String,
    val basicPageHeader: BasicPageHeader
  )

  companion object {
    const val OPERATION_ID: String =
        "8a7399cc9065def6b468a4293e3cef3b07c5db839db2a813d8eb20d77f59ba5e"

    const val OPERATION_NAME: String = "PageHeader"

    /**
     * ${'$'} yields a literal dollar sign that Kotlin would otherwise read as a template. The
     * fragment definition follows the operation in the same string, so the text sent always
     * includes it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PageHeader(${'$'}channelID: ID!, ${'$'}pageID: ID!, ${'$'}pageHeaderID: ID!) { pageHeader(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID, PageHeaderID: ${'$'}pageHeaderID) { __typename ...BasicPageHeader } }  fragment BasicPageHeader on PageHeader { id visibility image overlayAlignment position title description label buttons { title type link icon } }"
  }
}
