/*
 * Requests two root fields together. The first is video, chosen by channelID and videoID. The
 * second is recommendedVideos, which takes the same channel and video plus containerID and range,
 * with Layout fixed to the literal VERTICAL rather than a variable. Both the video and each
 * recommended item are selected as __typename plus the BasicVideo fragment on type Video, so both
 * parse through the same fragment.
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

/**
 * Selection tree of the shorts feed query: the short itself and the vertical videos recommended
 * after it. The private lists must precede __root for initialisation order.
 */
public object RecommendedShortsQuerySelections {
  /**
   * __typename is selected next to the fragment so the response's concrete type can be matched
   * against possibleTypes before the fragment's fields are read.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(BasicVideoSelections.__root)
    .build()
  )

  /**
   * This has the same content as __video but stays a separate list because each parent field owns
   * its own selection set. Changing one does not change the other.
   */
  private val __right: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(BasicVideoSelections.__root)
    .build()
  )

  /**
   * Both the right list and its items are declared non-null.
   */
  private val __recommendedVideos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "right",
      type = Video.type.notNull().list().notNull()
    ).selections(__right)
    .build()
  )

  /**
   * This must be declared after the private lists it references. The channelID and videoID
   * variables feed both root fields, so the two always refer to the same video.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = Video.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "VideoID",
        value = CompiledVariable("videoID")
      ).build()
    )).selections(__video)
    .build(),
    CompiledField.Builder(
      name = "recommendedVideos",
      type = VideoRecs.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "ContainerID",
        value = CompiledVariable("containerID")
      ).build(),
      CompiledArgument.Builder(
        name = "Layout",
        value = "VERTICAL"
      ).build(),
      CompiledArgument.Builder(
        name = "Range",
        value = CompiledVariable("range")
      ).build(),
      CompiledArgument.Builder(
        name = "VideoID",
        value = CompiledVariable("videoID")
      ).build()
    )).selections(__recommendedVideos)
    .build()
  )
}
