/*
 * Describes the channelLanguages field, which takes the channel ID from the channelID variable and
 * returns a non-null list of language objects. Each entry selects three non-null fields: name,
 * displayName and language, the last typed with the ChannelLanguage enum. languageSelections is
 * built before channelLanguagesField nests it, because object properties initialize top to bottom.
 */
package app.graphql

import cc.frontrow.creator.data.type.ChannelLanguage
import app.graphql.types.LanguageType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/**
 * GraphQL field selections for the channelLanguages field.
 */
object ChannelLanguagesFields {
    // name field
    private val nameType = StringType.type.notNull()
    private val nameField = CompiledField.Builder(
        "name",
        nameType
    ).build()

    // displayName field
    private val displayNameType = StringType.type.notNull()
    private val displayNameField = CompiledField.Builder(
        "displayName",
        displayNameType
    ).build()

    // language field
    private val languageType = ChannelLanguage.type.notNull()
    private val languageField = CompiledField.Builder(
        "language",
        languageType
    ).build()

    val languageSelections: List<CompiledSelection> = listOf(nameField, displayNameField, languageField)

    // channelLanguages field
    private val channelLanguagesType = LanguageType.type.list().notNull()
    private val channelIdArgument = CompiledArgument("ChannelID", CompiledVariable("channelID"))
    private val channelIdArguments = listOf(channelIdArgument)

    /**
     * list().notNull() makes the list itself non-null while its items stay nullable, so a null
     * entry in the response is allowed but a null list is not.
     */
    val channelLanguagesField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "channelLanguages",
            channelLanguagesType
        ).arguments(channelIdArguments).selections(languageSelections).build()
    )
}
