/*
 * Forwards an offset, together with the agreement text and an OpenUrlAction on the captured
 * context, to AgreementTextComponents.bindLink, so any URL handed to that action is opened with a
 * VIEW intent.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import android.content.Context

import androidx.compose.ui.text.f_2

import cc.frontrow.creator.ui.authentication.components.AgreementTextComponents

internal class ChangePlanScreenChangePlanScreenClosure6x1x1x2(
    private val agreementText: f_2,
    private val context: Context
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        AgreementTextComponents.bindLink(agreementText, offset, OpenUrlAction(context))
    }
}
