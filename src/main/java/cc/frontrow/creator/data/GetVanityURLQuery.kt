/*
 * Apollo query that takes one content id and returns, under a nullable vanityURL, the content's
 * id, status and platform list, plus one URL per platform; the variables and the response each go
 * through their matching adapter.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.GetVanityURLQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.GetVanityURLQuery_VariablesAdapter
import cc.frontrow.creator.data.selections.GetVanityURLQuerySelections
import cc.frontrow.creator.data.type.ContentStatus
import cc.frontrow.creator.data.type.Platform

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The web extension of a piece of content: its status, its publishing settings and the URLs it is
 * published under, per platform.
 */
data class GetVanityURLQuery(
    val contentId: String,
) : Query<GetVanityURLQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetVanityURLQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetVanityURLQuery_ResponseAdapter.Data.obj()

  /**
   * The schema Query type is written in full because the bare name is Apollo's Query interface.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Query.type)
        .selections(GetVanityURLQuerySelections.__root)
        .build()

  /**
   * platforms may be null, which callers must treat apart from an empty list.
   */
  data class PublishingSettings(
    val platforms: List<Platform>?,
  )

  data class Content(
    val id: String,
    val status: ContentStatus?,
    val publishingSettings: PublishingSettings?,
  )

  /**
   * platform is always set, while url may be null for any given platform.
   */
  data class Url(
    val platform: Platform,
    val url: String?,
  )

  data class VanityURL(
    val content: Content?,
    val urls: List<Url>?,
  )

  /**
   * vanityURL is nullable, so callers must handle a Data whose vanityURL is null.
   */
  data class Data(
    val vanityURL: VanityURL?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "c148071a643e1ca14e24dff6fb702d7648fda7f4851cb7df8dd6fc1171b14fe0"

    const val OPERATION_NAME: String = "GetVanityURL"

    /**
     * The variable is named contentId while the field argument is ContentID; ${'$'} inserts a
     * literal dollar sign.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetVanityURL(${'$'}contentId: ID!) { vanityURL(ContentID: ${'$'}contentId) { content { id status publishingSettings { platforms } } urls { platform url } } }"
  }
}
