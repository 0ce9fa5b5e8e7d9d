/*
 * Describes the fields the createPageHeader mutation returns: the created page header, read
 * through the shared basic page-header fragment, and a URL for uploading its image with that URL's
 * expiry. __root is the only public list. It passes the input variable as the Input argument and
 * nests __createPageHeader, which nests the two lists declared above it. The order matters because
 * the object initializes its properties top to bottom.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageHeaderSelections
import cc.frontrow.creator.data.type.CreatePageHeaderResult
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageHeader
import cc.frontrow.creator.data.type.UploadURL

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreatePageHeaderMutationSelections {
  /**
   * __typename comes first so the PageHeader type condition of the fragment can be checked against
   * the object that comes back.
   */
  private val __PageHeader: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageHeader",
      possibleTypes = listOf("PageHeader")
    ).selections(BasicPageHeaderSelections.__root).build()
  )

  /**
   * Both fields are typed as non-null strings, so expiresAt is carried as plain text rather than a
   * parsed time.
   */
  private val __ImageUploadURL: List<CompiledSelection> = listOf(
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
   * Both children are non-null, so a result must hold a page header and an image upload URL
   * together.
   */
  private val __createPageHeader: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "PageHeader",
      type = PageHeader.type.notNull()
    ).selections(__PageHeader).build(),
    CompiledField.Builder(
      name = "ImageUploadURL",
      type = UploadURL.type.notNull()
    ).selections(__ImageUploadURL).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPageHeader",
      type = CreatePageHeaderResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__createPageHeader).build()
  )
}
