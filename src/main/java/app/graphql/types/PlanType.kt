/*
 * Holds one shared Apollo ObjectType descriptor named Plan, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class PlanType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Plan").build()
  }
}
