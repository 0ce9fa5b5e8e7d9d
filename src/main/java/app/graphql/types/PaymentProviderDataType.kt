/*
 * Holds one shared Apollo ObjectType descriptor named PaymentProviderData, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class PaymentProviderDataType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentProviderData").build()
  }
}
