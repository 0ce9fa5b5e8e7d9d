/*
 * Declares the Tag schema object type and records that it implements Node.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class Tag {
  companion object {
    val type: ObjectType = ObjectType.Builder("Tag")
        .interfaces(listOf(Node.type))
        .build()
  }
}
