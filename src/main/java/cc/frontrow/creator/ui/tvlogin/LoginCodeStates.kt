/*
 * Two stateless LoginCodeState objects, plus the state a login code screen starts in.
 */
package cc.frontrow.creator.ui.tvlogin

/**
 * The code was accepted: the TV is signed in.
 */
object LoginCodeStateSuccess : LoginCodeState

/**
 * The screen is being set up: a code that came with the link is being submitted.
 */
object LoginCodeStateLoading : LoginCodeState

object LoginCodeStateDefaults {
    val initial: LoginCodeState = LoginCodeStateLoading
}
