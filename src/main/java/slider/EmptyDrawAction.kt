package slider

import functions.ComposableFunction3

// Draw callback for the slider track that draws nothing.
val EmptyDrawAction: ComposableFunction3 =
    object : ComposableFunction3 {
        // Ignores all three arguments and always returns Unit.
        override fun invoke(p1: Any, p2: Any, p3: Any): Any {
            return Unit
        }
    }
