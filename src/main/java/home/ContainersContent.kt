package home

import verification.AgeVerificationState

/**
 * Page content whose headers field holds an age verification state, printed as PageContainers.
 */
data class ContainersContent(
    override val page: SelectedPage,
    val headers: AgeVerificationState
) : ExtensionState(page) {
    override fun toString(): String = "PageContainers(page=$page, headers=$headers)"
}
