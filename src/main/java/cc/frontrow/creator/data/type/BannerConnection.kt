/*
 * Declares the schema object type BannerConnection for Apollo, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class BannerConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("BannerConnection").build()
  }
}
