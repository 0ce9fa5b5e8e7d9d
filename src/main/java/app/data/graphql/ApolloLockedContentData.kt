/*
 * Holds a locked-content block's title and its optional subtitle and button fields as a fragment
 * data value. Equality, hashing and the string form all use every field.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

public class ApolloLockedContentData(
    public val title: String,
    public val subtitle: String?,
    public val buttonTitle: String?,
    public val buttonURL: String?
): Fragment.Data {
    /**
     * Two instances are equal only when all four fields match, with null equal only to null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApolloLockedContentData) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (buttonTitle != other.buttonTitle) return false
        if (buttonURL != other.buttonURL) return false
        return true
    }

    /**
     * Each step computes result * 31 plus the next field's hash, and a null field adds 0. With all
     * three optional fields null the result is title.hashCode() * 29791, wrapping on Int overflow.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = result * 31 + title.hashCode()
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (buttonTitle?.hashCode() ?: 0)
        result = result * 31 + (buttonURL?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "ApolloLockedContentData(title=$title, subtitle=$subtitle, buttonTitle=$buttonTitle, buttonURL=$buttonURL)"
}
