/*
 * Swaps content whenever targetState changes, animated like a turning wheel: new content slides in
 * from above while the old slides out downward, both over two seconds. It wraps AnimatedContent
 * and passes the caller's content lambda straight through, so that lambda receives the state being
 * shown inside an AnimatedContentScope.
 */
package cc.frontrow.creator.ui_components.composable.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Duration.Companion.seconds

@Composable
fun <S> WheelAnimation(
    modifier: Modifier = Modifier,
    targetState: S,
    content: @Composable() (AnimatedContentScope.(S) -> Unit),
) {
    // The slide lambdas receive the full content height. Negating it starts new content one height
    // above, and the positive height moves old content one height down. 2.seconds becomes 2000 ms
    // for each tween.
    AnimatedContent(
        targetState = targetState,
        modifier = modifier,
        label = "Wheel animation",
        transitionSpec = {
            slideInVertically(animationSpec = tween(2.seconds.inWholeMilliseconds.toInt())) { it * (-1) } togetherWith
                slideOutVertically(
                    animationSpec = tween(2.seconds.inWholeMilliseconds.toInt()),
                ) { it }
        },
        content = content,
    )
}
