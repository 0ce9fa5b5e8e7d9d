/*
 * Describes the basic stream info fragment as one nullable streamInfo object with seven leaf
 * fields. Those fields are held in the private streamInfo list, declared first so it exists when
 * __root is built.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.LivestreamStreamStatus
import cc.frontrow.creator.data.type.StreamInfo

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BasicStreamInfoSelections {
  /**
   * Inside the object only stream is nullable. streamStatus, rtmpKey, rtmpURL, autoStop, autoStart
   * and timeout are all declared non-null.
   */
  private val streamInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stream",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streamStatus",
      type = LivestreamStreamStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rtmpKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rtmpURL",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoStop",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoStart",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeout",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * streamInfo has no notNull(), so the whole object may be null. In that case none of its inner
   * fields are present to read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streamInfo",
      type = StreamInfo.type
    ).selections(streamInfo).build()
  )
}
