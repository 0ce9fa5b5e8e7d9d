package cc.frontrow.creator.ui_components.composable
