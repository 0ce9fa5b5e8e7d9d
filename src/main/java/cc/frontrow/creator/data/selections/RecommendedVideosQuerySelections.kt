/*
 * Describes the response shape of the recommended videos query: a non-null recs object chosen by
 * the channelID, range and videoID variables, with right and left lists of videos. Each item
 * carries its type name plus the basic video fragment fields. The leaf lists come first because
 * object properties initialize top to bottom and __root reads __recommendedVideos, which reads
 * __right and __left.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicVideoSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Video
import cc.frontrow.creator.data.type.VideoRecs
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object RecommendedVideosQuerySelections {
  /**
   * The __typename field lets the runtime match each item against possibleTypes, where only Video
   * qualifies, before applying the fragment.
   */
  private val __right: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
  .  selections(BasicVideoSelections.__root)
    .build()
  )

  private val __left: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
  .  selections(BasicVideoSelections.__root)
    .build()
  )

  /**
   * Neither list nor any video in it is declared nullable.
   */
  private val __recommendedVideos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "right",
      type = Video.type.notNull().list().notNull()
    )
    .  selections(__right)
    .build(),
    CompiledField.Builder(
      name = "left",
      type = Video.type.notNull().list().notNull()
    )
    .  selections(__left)
    .build()
  )

  /**
   * Arguments are listed in name order, so Range sits before VideoID; each one reads the variable
   * of the lowercase name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommendedVideos",
      type = VideoRecs.type.notNull()
    )
    .  arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "Range",
        value = CompiledVariable("range")
      ).build(),
      CompiledArgument.Builder(
        name = "VideoID",
        value = CompiledVariable("videoID")
      ).build()
    ))
    .  selections(__recommendedVideos)
    .build()
  )
}
