/*
 * Builds one centered paragraph of small, tertiary-colored text with three underlined links for
 * terms, privacy and age verification, and renders it with ClickableText. Each link's characters
 * carry its URL as a string annotation added by appendLink, so the URL lives inside the text
 * rather than in separate click handlers. A tap yields only a character offset, which is handed
 * together with onLinkClick to handleTextClick. The links and their URLs are fixed by the order in
 * which they are appended, and no other part of the text is annotated.
 */
package cc.frontrow.creator.ui.authentication.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.auth.form.AuthFormInput
import app.auth.form.AuthFormValidator
import app.auth.form.AuthFormCheckboxWrapper
import app.auth.form.AuthFormFieldWrapper
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.AuthHeader
import cc.frontrow.creator.components.composable.HighlightText
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.bottomsheet.bottomSheetShape
import cc.frontrow.creator.components.designsystem.button.ButtonStyleOutlined
import cc.frontrow.creator.components.designsystem.button.TextButton
import cc.frontrow.creator.components.designsystem.input.state.TextInputType
import cc.frontrow.creator.components.util.HighlightTextData
import cc.frontrow.creator.ui.authentication.signup.entities.AuthInputField
import cc.frontrow.creator.ui_components.composable.country_picker.data.Country
import app.input.validation.RequiredCheckboxState
import app.input.validation.TextInputState
import app.input.validation.RequiredCheckboxStates.rememberRequiredCheckbox
import app.input.validation.TextInputStates.rememberInputState
import phoneformat.PhoneNumberVisualTransformation
import textfield.DefaultContent
import app.ui.forms.TextField
import theme.FrontrowTheme
import theme.LocalSpacing
import androidx.compose.material3.MaterialTheme
import cc.frontrow.creator.ui_components.theme.textSecondary
import cc.frontrow.creator.ui_components.theme.textTertiary
import weblinks.AgeVerificationLink
import weblinks.getPrivacyUrl

// Appends a link text annotated with its URL, so a click can resolve the URL by offset.
fun AnnotatedString.Builder.appendLink(
    linkText: String,
    linkUrl: String,
) {
    // The URL serves as both tag and annotation. handleTextClick reads the annotation at the
    // tapped offset whatever its tag, so the tag value is not used to match.
    pushStringAnnotation(tag = linkUrl, annotation = linkUrl)
    // Only the characters appended between the push and the pop carry the annotation, so the
    // annotated range is exactly linkText.
    append(linkText)
    // pop() removes the most recently pushed item, which is this annotation and not the style that
    // withStyle pushed around the call. Without it the URL would extend over every segment
    // appended later.
    pop()
}

/**
 * Composes the text with the given modifier. onLinkClick is never called here directly; it is only
 * passed on so that a tap can be resolved.
 */
@Composable
internal fun TermsAndPrivacyText(modifier: Modifier, onLinkClick: (String) -> Unit) {
    // One style shared by all three links: underlined and in the secondary text color. It
    // overrides the tertiary color of the base style below, but only for the link ranges.
    val linkStyle =
        SpanStyle(
            color = MaterialTheme.colorScheme.textSecondary,
            fontWeight = FontWeight.Normal,
            textDecoration = TextDecoration.Underline,
        )

    // The append order fixes the reading order: recommendation text, terms link, age-verification
    // text, privacy link, the connecting word, then the age-verification link.
    val annotatedText = buildAnnotatedString {
        // A space is appended after each plain segment so the following link does not join the
        // preceding word.
        append(stringResource(R.string.profile_create_login_recommodation) + " ")
        withStyle(linkStyle) {
            // The link URL is the privacy base URL with a path added. For a base of B, the terms
            // link opens B/terms and the privacy link below opens B/privacy.
            appendLink(
                stringResource(R.string.term_layout_page_terms),
                "${getPrivacyUrl(LocalContext.current)}/terms",
            )
        }
        append(stringResource(R.string.profile_create_terms_of_service_ageverification_text_v2) + " ")
        withStyle(linkStyle) {
            appendLink(
                stringResource(R.string.term_layout_label_private_policy),
                "${getPrivacyUrl(LocalContext.current)}/privacy",
            )
        }
        // The spaces on both sides keep the connecting word apart from the two links around it.
        append(" " + stringResource(R.string.term_layout_and) + " ")
        withStyle(linkStyle) {
            // Unlike the other two links, this URL comes from AgeVerificationLink() and not from
            // the privacy base URL.
            appendLink(
                stringResource(R.string.profile_create_terms_of_service_ageverification_link),
                AgeVerificationLink(),
            )
        }
    }

    // Base style for the whole paragraph. The link spans only change color, weight and decoration
    // on top of it, so size and centering are the same for links and plain text.
    val style = MaterialTheme.typography.bodySmall.copy(
        color = MaterialTheme.colorScheme.textTertiary,
        textAlign = TextAlign.Center,
    )

    // ClickableText reports the tapped character offset. Taps on plain segments land on offsets
    // that carry no annotation.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = style,
        onClick = { offset -> annotatedText.handleTextClick(offset, onLinkClick) },
    )
}
