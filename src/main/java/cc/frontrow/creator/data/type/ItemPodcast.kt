/*
 * A companion object holds the Apollo ObjectType named "ItemPodcast", built without interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class ItemPodcast {
  companion object {
    val type: ObjectType = ObjectType.Builder("ItemPodcast").build()
  }
}
