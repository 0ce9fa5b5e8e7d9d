package home

/**
 * Something the user did on the home screen, handed to the home view model.
 */
sealed class HomeEvent
