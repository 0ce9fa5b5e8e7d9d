/*
 * Holds the Apollo ObjectType descriptor for the schema type PodcastRecs.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PodcastRecs {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PodcastRecs").build()
  }
}
