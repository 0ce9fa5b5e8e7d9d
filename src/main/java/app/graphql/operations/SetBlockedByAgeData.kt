package app.graphql.operations

import cc.frontrow.creator.data.type.SetBlockedByAgeFailure
import com.apollographql.apollo3.api.Mutation

/**
 * Holds setBlockedByAge, as SetBlockedByAgeAdapter reads and writes them.
 */
data class SetBlockedByAgeData(
    val setBlockedByAge: SetBlockedByAgeFailure?,
) : Mutation.Data
