package app.upload.model

/**
 * What the short editor saves: a new short ([CreateShortInput]) or changes to one ([EditShortInput]).
 */
sealed class ShortEditInput(val info: DefaultParams)
