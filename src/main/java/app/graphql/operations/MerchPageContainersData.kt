/*
 * Serves as the Query.Data result holding a single MerchPageContainers value, so equality and
 * hashing simply delegate to that value.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class MerchPageContainersData(
    val merchPageContainers: MerchPageContainers
) : Query.Data {
    override fun toString(): String {
        return "Data(merchPageContainers=$merchPageContainers)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchPageContainersData) return false
        if (merchPageContainers != other.merchPageContainers) return false
        return true
    }

    override fun hashCode(): Int {
        return merchPageContainers.hashCode()
    }
}
