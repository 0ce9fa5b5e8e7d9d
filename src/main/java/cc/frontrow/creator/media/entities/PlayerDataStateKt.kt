/*
 * Both lookups take the first match: no selected entry gives "", and a null id matches nothing and
 * gives null.
 */
package cc.frontrow.creator.media.entities

fun List<PlayerLanguageFormat>.getSelectedLabel(): String = firstOrNull { it.isSelected }?.label ?: ""

fun List<PlayerLanguageFormat>.getLanguageById(id: String?) = firstOrNull { it.formatId == id }
