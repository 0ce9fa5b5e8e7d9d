package home

/**
 * Content of the selected home page; [IdleExtensionState] until the page's content is loaded.
 */
sealed class ExtensionState(open val page: SelectedPage?)

/**
 * No page content yet.
 */
object IdleExtensionState : ExtensionState(null)
