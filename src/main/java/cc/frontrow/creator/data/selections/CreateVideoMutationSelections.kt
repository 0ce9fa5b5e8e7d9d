/*
 * Describes the createVideo mutation as a tree of Apollo compiled selections. One root field takes
 * two arguments whose values come from operation variables, and it returns a result holding two
 * optional upload-URL objects and a required video. The private lists form the inner levels and
 * are nested upward into __root, which is the only public entry point. Object properties
 * initialize in declaration order, so each child list must be declared above the list that nests
 * it, or it would still be null when that list is built.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.CreateVideoResult
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.UploadURL
import cc.frontrow.creator.data.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
  "UNCHECKED_CAST",
  "UNUSED_EXPRESSION",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
)
public object CreateVideoMutationSelections {
  /**
   * Both subfields are declared non-null, so an upload URL that is present must carry url and
   * expiresAt as strings.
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
   * Holds the same two fields as __uploadURL but as its own list, so editing one level leaves the
   * other unchanged.
   */
  private val __uploadThumbnailURL: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * uploadURL and uploadThumbnailURL have no notNull and may come back null, while video is
   * required and selects only its id.
   */
  private val __createVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadURL",
      type = UploadURL.type
    ).selections(__uploadURL).build(),
    CompiledField.Builder(
      name = "uploadThumbnailURL",
      type = UploadURL.type
    ).selections(__uploadThumbnailURL).build(),
    CompiledField.Builder(
      name = "video",
      type = Video.type.notNull()
    ).selections(__video).build()
  )

  /**
   * The schema argument names Input and Tags are bound to the variable keys input and tags, so
   * renaming either side alone breaks the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createVideo",
      type = CreateVideoResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build(),
      CompiledArgument.Builder(
        name = "Tags",
        value = CompiledVariable("tags")
      ).build()
    )).selections(__createVideo).build()
  )
}
