/*
 * Turns failures into something the UI can show: a localized message string, or an ErrorReason
 * category. The composable overload only reads the Context from LocalContext and delegates to the
 * Context version.
 */
package cc.frontrow.creator.ui.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.exception.HttpException
import cc.frontrow.creator.data.model.exception.LocalizedServerError
import cc.frontrow.creator.data.model.exception.NetworkException
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.exception.WrongCredentialsException
import cc.frontrow.creator.ui_components.composable.ErrorReason

@Composable
fun exceptionToMessage(e: Throwable): String {
    return exceptionToMessage(LocalContext.current, e)
}

/**
 * LocalizedServerError already holds server-supplied text, so its message is shown as is, or an
 * empty string if that message is null.
 */
fun exceptionToMessage(context: Context, e: Throwable): String = when (e) {
    is UnexpectedResponseException,
    is HttpException -> context.getString(R.string.error_generic)
    is NetworkException -> context.getString(R.string.error_no_internet)
    is WrongCredentialsException -> context.getString(R.string.error_wrong_user_credentials)
    is LocalizedServerError -> e.message ?: ""
    else -> context.getString(R.string.error_generic)
}

/**
 * WrongCredentialsException and LocalizedServerError have no branch here, so they map to
 * UNEXPECTED_ERROR.
 */
fun Throwable.toUIErrorReason() = when (this) {
    is UnexpectedResponseException,
    is HttpException -> ErrorReason.SERVER_ERROR
    is NetworkException -> ErrorReason.NO_CONNECTION
    else -> ErrorReason.UNEXPECTED_ERROR
}
