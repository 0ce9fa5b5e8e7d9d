package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type TriggerVideoPlayback; its three lists are empty.
 */
abstract class TriggerVideoPlaybackType {
  companion object {
    val type: S_2 = S_2(
        "TriggerVideoPlayback",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
