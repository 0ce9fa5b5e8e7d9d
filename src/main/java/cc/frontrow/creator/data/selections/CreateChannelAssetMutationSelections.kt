/*
 * Describes the response of the create-channel-asset mutation. The result holds the created
 * ChannelAsset, read through the BasicChannelAssetSelections fragment, and an optional upload URL
 * with its expiry. The root field passes the input variable as its Input argument.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicChannelAssetSelections
import cc.frontrow.creator.data.type.ChannelAsset
import cc.frontrow.creator.data.type.CreateChannelAssetResult
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.UploadURL

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the create-channel-asset mutation.
 */
public object CreateChannelAssetMutationSelections {
  /**
   * The fragment is guarded by __typename and applies only when the returned type is ChannelAsset.
   */
  private val __channelAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelAsset",
      possibleTypes = listOf(
        "ChannelAsset"
      )
    ).selections(
      selections = BasicChannelAssetSelections.__root
    ).build()
  )

  /**
   * Whenever an upload URL is returned, both url and expiresAt are required. expiresAt is a plain
   * string, not a typed time value.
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
   * channelAsset is always present in a successful result, but uploadURL is nullable, so any
   * reader of this result must handle a missing upload URL.
   */
  private val __createChannelAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelAsset",
      type = ChannelAsset.type.notNull()
    ).selections(
      selections = __channelAsset
    ).build(),
    CompiledField.Builder(
      name = "uploadURL",
      type = UploadURL.type
    ).selections(
      selections = __uploadURL
    ).build()
  )

  /**
   * createChannelAsset returns a non-null result wrapper, and the asset itself is reached through
   * its channelAsset field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createChannelAsset",
      type = CreateChannelAssetResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(
      selections = __createChannelAsset
    ).build()
  )
}
