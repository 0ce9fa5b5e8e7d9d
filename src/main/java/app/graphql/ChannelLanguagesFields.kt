package app.graphql

import cc.frontrow.creator.data.type.ChannelLanguage
import app.di2.ApolloUtils
import app.graphql.types.LanguageType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL field selections for the channelLanguages field.
 */
object ChannelLanguagesFields {
    // name field
    private val nameType = ApolloUtils.checkedFragment(StringType.type, "name", "name", "type")
    /**
     * Selections in this object carry no arguments; only channelLanguages below takes one.
     */
    private val nameField = CompiledField(
        "name",
        nameType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    // displayName field
    private val displayNameType = ApolloUtils.checkedFragment(StringType.type, "displayName", "name", "type")
    private val displayNameField = CompiledField(
        "displayName",
        displayNameType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    // language field
    private val languageType = ChannelLanguage.type.notNull()
    /**
     * Declared non-null, so a null language in a response item fails parsing instead of yielding a
     * null.
     */
    private val languageField = CompiledField(
        "language",
        languageType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    val languageSelections: List<CompiledSelection> = listOf(nameField, displayNameField, languageField)

    // channelLanguages field
    private val channelLanguagesType = LanguageType.type.list().notNull()
    /**
     * Languages are always requested for a single channel given by the channelID variable.
     */
    private val channelIdArgument = CompiledArgument("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name"))
    private val channelIdArguments = listOf(channelIdArgument)

    /**
     * Each list element is read with the name, displayName and language selections.
     */
    val channelLanguagesField: List<CompiledSelection> = listOf(
        CompiledField(
            "channelLanguages",
            channelLanguagesType,
            null,
            emptyList(),
            channelIdArguments,
            languageSelections
        )
    )
}
