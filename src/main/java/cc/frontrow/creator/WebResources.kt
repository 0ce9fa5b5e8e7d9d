package cc.frontrow.creator

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

fun primaryHost(context: Context): String = context.getString(R.string.primary_domain_host)

/**
 * The host resource holds only a host name, so the scheme is added here; a value that already
 * starts with a scheme would come out doubled.
 */
fun primaryDomain(context: Context): String = "https://${primaryHost(context)}"

@Composable
fun termsUrl(): String = "${primaryDomain(LocalContext.current)}/terms"

@Composable
fun privacyPolicyUrl(): String = "${primaryDomain(LocalContext.current)}/privacy"

@Composable
fun communityGuidelinesUrl(): String = "${primaryDomain(LocalContext.current)}/community-guidelines"

/**
 * The backend's base URL: R.string.api_endpoint, unless the system property `creator.backend.url`
 * points runs and tests at another server (e.g. the local stand-in).
 */
fun backendUrl(context: Context): String =
    System.getProperty("creator.backend.url")?.takeIf { it.isNotBlank() }?.trimEnd('/')
        ?: context.resources.getString(R.string.api_endpoint)
