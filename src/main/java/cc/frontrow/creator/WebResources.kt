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
