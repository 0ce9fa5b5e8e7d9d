package cc.frontrow.creator.ui_components.composable.country_picker.data

/**
 * A country of the picker: its name, its calling code with the plus sign ("+44") and its ISO
 * 3166 region code ("GB").
 */
data class Country(
    val name: String,
    val dialCode: String,
    val code: String,
)
