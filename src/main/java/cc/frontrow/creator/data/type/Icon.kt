/*
 * Builds the Apollo ObjectType descriptor "Icon", listing Node.type as its one interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class Icon {
  companion object {
    val type: ObjectType = ObjectType.Builder("Icon")
        .interfaces(listOf(Node.type))
        .build()
  }
}
