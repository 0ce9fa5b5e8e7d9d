/*
 * Declares the schema object type AppVersion, with no interfaces, for Apollo's type checks.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class AppVersion {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AppVersion").build()
  }
}
