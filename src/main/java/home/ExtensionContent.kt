/*
 * Page state pairing the selected page with its age-verification state, printed as Extension.
 */
package home

import verification.AgeVerificationState

data class ExtensionContent(
    override val page: SelectedPage,
    val state: AgeVerificationState
) : ExtensionState(page) {
    override fun toString(): String = "Extension(page=$page, state=$state)"
}
