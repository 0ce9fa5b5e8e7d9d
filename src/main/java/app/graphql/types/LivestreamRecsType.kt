/*
 * Holds one shared Apollo ObjectType descriptor named LivestreamRecs, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class LivestreamRecsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LivestreamRecs").build()
  }
}
