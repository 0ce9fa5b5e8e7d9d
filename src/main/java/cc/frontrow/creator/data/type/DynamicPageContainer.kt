/*
 * A companion object holds the Apollo ObjectType named "DynamicPageContainer", built without
 * interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class DynamicPageContainer {
  companion object {
    val type: ObjectType = ObjectType.Builder("DynamicPageContainer").build()
  }
}
