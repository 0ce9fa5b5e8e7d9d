/*
 * Holds one shared Apollo ObjectType descriptor named TriggerVideoPlayback, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class TriggerVideoPlaybackType {
  companion object {
    val type: ObjectType = ObjectType.Builder("TriggerVideoPlayback").build()
  }
}
