package signin

import cc.frontrow.creator.data.model.page.ContentType

/**
 * Why a sign-in was asked for ([source], a code of the asking screen) and the content to return
 * to after it.
 */
data class SignInRequest(val source: Int, val contentId: String, val contentType: ContentType)
