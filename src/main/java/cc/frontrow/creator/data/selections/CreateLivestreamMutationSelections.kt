/*
 * Describes the response of the create-livestream mutation. It reads a required Livestream, of
 * which only the id is selected, and an optional thumbnail upload URL with its expiry. Both sit
 * under createLivestream, which takes the input variable as its Input argument.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.CreateLivestreamResult
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Livestream
import cc.frontrow.creator.data.type.UploadURL

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the create-livestream mutation.
 */
public object CreateLivestreamMutationSelections {
  /**
   * Here expiresAt is listed before url, the reverse of the other upload URL selections, and both
   * fields are still required.
   */
  private val __uploadThumbnailURL: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expiresAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the livestream's required id is selected, so any other livestream data would need a
   * separate read.
   */
  private val __livestream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * uploadThumbnailURL may be null, while livestream is always present in a successful result.
   */
  private val __createLivestream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadThumbnailURL",
      type = UploadURL.type
    ).selections(
      selections = __uploadThumbnailURL
    ).build(),
    CompiledField.Builder(
      name = "livestream",
      type = Livestream.type.notNull()
    ).selections(
      selections = __livestream
    ).build()
  )

  /**
   * createLivestream returns a non-null result wrapper rather than the livestream directly.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createLivestream",
      type = CreateLivestreamResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(
      selections = __createLivestream
    ).build()
  )
}
