/*
 * Supplies Apollo with the selection tree for the root field updateChannelUserRole, which is fed
 * the channelID, channelUserID and role variables and returns a non-null ChannelUser. __root is
 * the entry point and nests __updateChannelUserRole, which selects __typename and then the
 * ViewableChannelUserSelections fields behind a ChannelUser fragment. The private list is declared
 * before __root because object properties initialize top to bottom.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.ViewableChannelUserSelections
import cc.frontrow.creator.data.type.ChannelUser
import cc.frontrow.creator.data.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Both lists are constructed once, when the object is first used, and are shared from then on.
 */
object UpdateChannelUserRoleMutationSelections {
    /**
     * Pairing the non-null __typename with a fragment whose only possible type is ChannelUser
     * means the shared fields apply when that type name is returned.
     */
    private val __updateChannelUserRole = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ChannelUser", 
            possibleTypes = listOf("ChannelUser")
        )
        .selections(
            selections = ViewableChannelUserSelections.__root            
        )
        .build()
    )
    
    /**
     * This field has a Role argument where its sibling fields have an Input argument. All three
     * argument values come from the variables named in the strings, such as Role from role.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateChannelUserRole", 
            type = ChannelUser.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID", 
                    value = CompiledVariable("channelID")
                )
                .build(),
                CompiledArgument.Builder(
                    name = "ChannelUserID", 
                    value = CompiledVariable("channelUserID")
                )
                .build(),
                CompiledArgument.Builder(
                    name = "Role", 
                    value = CompiledVariable("role")
                )
                .build()
            )            
        )
        .selections(
            selections = __updateChannelUserRole        
        )
        .build()
    )
}
