/*
 * Describes the field tree of the vanityURL query in the compiled form that Apollo's runtime
 * reads. vanityURL receives the contentId variable as its ContentID argument and selects the
 * content (its id, status and publishing platforms) and the per-platform URL list. Each private
 * list is a nested selection set that its parent field attaches with selections(...). They are
 * declared leaf-first because object properties initialise in order, and a list referenced before
 * its declaration would still be null when its parent list is built.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.ContentStatus
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Platform
import cc.frontrow.creator.data.type.PublishingSettings
import cc.frontrow.creator.data.type.VanityContent
import cc.frontrow.creator.data.type.VanityURL
import cc.frontrow.creator.data.type.VanityURLUrl

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetVanityURLQuerySelections {
  /**
   * platforms is a possibly-null list of non-null Platform values.
   */
  private val __publishingSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "platforms",
      type = Platform.type.notNull().list()
    ).build()
  )

  /**
   * Only id is non-null here. Both status and publishingSettings may come back null.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ContentStatus.type
    ).build(),
    CompiledField.Builder(
      name = "publishingSettings",
      type = PublishingSettings.type
    ).selections(__publishingSettings).build()
  )

  /**
   * url is nullable while platform is not, so a platform entry can arrive without a URL.
   */
  private val __urls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "platform",
      type = Platform.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * content is nullable, whereas urls is a possibly-null list of non-null entries.
   */
  private val __vanityURL: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = VanityContent.type
    ).selections(__content).build(),
    CompiledField.Builder(
      name = "urls",
      type = VanityURLUrl.type.notNull().list()
    ).selections(__urls).build()
  )

  /**
   * This is the only public list and it must stay last. Its root field is nullable, so the
   * response may carry null for vanityURL.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vanityURL",
      type = VanityURL.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "ContentID",
          value = CompiledVariable("contentId")
        ).build()
      )).selections(__vanityURL).build()
  )
}
