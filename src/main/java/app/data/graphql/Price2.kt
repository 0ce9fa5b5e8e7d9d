/*
 * Holds a price: an integer amount, a currency string and an optional display text.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class Price2(
  val value: Int,
  val currency: String,
  val displayValue: String?,
) : Fragment.Data {
  // Hashes in the order currency, displayValue, value.
  override fun hashCode(): Int {
    // A null displayValue contributes 0. For example, with a null displayValue the hash is
    // currency.hashCode() * 961 + value.
    var result = currency.hashCode()
    result = result * 31 + (displayValue?.hashCode() ?: 0)
    return result * 31 + value.hashCode()
  }

  /**
   * The label printed here is Price, not Price2.
   */
  override fun toString(): String =
      "Price(currency=$currency, displayValue=$displayValue, value=$value)"
}
