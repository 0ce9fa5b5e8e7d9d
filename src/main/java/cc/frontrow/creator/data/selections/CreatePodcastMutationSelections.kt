/*
 * Describes the result of the createPodcast mutation: the created podcast through the shared basic
 * podcast fragment, and an upload URL with its expiry. __root passes the input variable as Input
 * and nests __createPodcast, which nests the two lists above it. Each list is declared before its
 * user because the object initializes its properties top to bottom.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPodcastSelections
import cc.frontrow.creator.data.type.CreatePodcastResult
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Podcast
import cc.frontrow.creator.data.type.UploadURL

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreatePodcastMutationSelections {
  /**
   * url and expiresAt are both non-null strings, but they are read only when the enclosing
   * uploadURL is present.
   */
  private val __uploadURL: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so the Podcast type condition, the only possible type, can be matched
   * before the fragment's fields are read.
   */
  private val __podcast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Podcast",
      possibleTypes = listOf("Podcast")
    ).selections(BasicPodcastSelections.__root).build()
  )

  /**
   * uploadURL is nullable here, unlike the non-null podcast beside it, so a result with no upload
   * URL still fits this selection.
   */
  private val __createPodcast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadURL",
      type = UploadURL.type
    ).selections(__uploadURL).build(),
    CompiledField.Builder(
      name = "podcast",
      type = Podcast.type.notNull()
    ).selections(__podcast).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPodcast",
      type = CreatePodcastResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__createPodcast).build()
  )
}
