/*
 * Holds the decoded data of a query whose only field is myActivities. Equality, hashing and
 * toString all delegate to that one field, so two results match when their MyActivities values are
 * equal.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

class MyActivitiesData(val myActivities: MyActivities) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyActivitiesData) return false
        if (this.myActivities != other.myActivities) return false
        return true
    }

    override fun hashCode(): Int {
        return myActivities.hashCode()
    }

    override fun toString(): String {
        return "Data(" +
                ("myActivities=${myActivities})")
    }
}
