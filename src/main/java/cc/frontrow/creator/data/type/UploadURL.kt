/*
 * Exposes a schema descriptor for the GraphQL object type named UploadURL.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class UploadURL {
  companion object {
    val type: ObjectType = ObjectType.Builder("UploadURL").build()
  }
}
