/*
 * Describes the response of the create-channel mutation. It reads the created Channel through the
 * BasicChannelSelections fragment, plus two optional upload URLs: one for a logo and one for a
 * thumbnail. Both URL selections are identical url and expiresAt pairs, but each is declared as
 * its own list and wired to its own field in __createChannel.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicChannelSelections
import cc.frontrow.creator.data.type.Channel
import cc.frontrow.creator.data.type.CreateChannelResult
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.UploadURL

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the create-channel mutation.
 */
public object CreateChannelMutationSelections {
  /**
   * __typename is selected so the Channel fragment can be matched against the returned object's
   * type.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf(
        "Channel"
      )
    ).selections(
      selections = BasicChannelSelections.__root
    ).build()
  )

  /**
   * When a logo upload URL is present, both url and expiresAt are required.
   */
  private val __uploadLogoURL: List<CompiledSelection> = listOf(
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
   * This has the same shape as __uploadLogoURL but is kept as a separate list, so a field added to
   * one selection is not picked up by the other.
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

  /**
   * Only channel is non-null; either upload URL may be absent, independently of the other.
   */
  private val __createChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).selections(
      selections = __channel
    ).build(),
    CompiledField.Builder(
      name = "uploadLogoURL",
      type = UploadURL.type
    ).selections(
      selections = __uploadLogoURL
    ).build(),
    CompiledField.Builder(
      name = "uploadThumbnailURL",
      type = UploadURL.type
    ).selections(
      selections = __uploadThumbnailURL
    ).build()
  )

  /**
   * The Input argument takes its value from the operation variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createChannel",
      type = CreateChannelResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(
      selections = __createChannel
    ).build()
  )
}
