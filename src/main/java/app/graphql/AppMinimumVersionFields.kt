/*
 * Describes to the Apollo runtime the appMinimumVersion field, which takes the channel ID from the
 * operation variable channelID and selects only a nullable android string under it.
 * androidSelections is built first and then nested under the top-level field. It must stay
 * declared above appMinimumVersionField because object properties initialize in textual order, and
 * a forward reference would be null.
 */
package app.graphql

import app.graphql.types.AppVersionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * GraphQL field selections for the appMinimumVersion field.
 */
object AppMinimumVersionFields {
    private val stringType = StringType.type

    // android field
    val androidSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "android",
            stringType
        ).build()
    )

    // appMinimumVersion field
    private val appMinimumVersionType = AppVersionType.type

    private val channelIdArgument = CompiledArgument("ChannelID", CompiledVariable("channelID"))
    private val channelIdArguments = listOf(channelIdArgument)

    val appMinimumVersionField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "appMinimumVersion",
            appMinimumVersionType
        ).arguments(channelIdArguments).selections(androidSelections).build()
    )
}
