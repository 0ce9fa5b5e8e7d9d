/*
 * Wraps a Function1 and a ContentItem as a no-argument Function0, so calling invoke applies the
 * block to that item and returns Unit.INSTANCE. Every branch of invoke does the same, including
 * the empty case 0 that falls out of the switch, so index has no effect on the result.
 */
package app.card;

import app.page2.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWrapper implements Function0 {
    public final int index;
    public final Function1 block;
    public final ContentItem scope;

    public InvokeWrapper(Function1 function1, ContentItem contentItem, int index) {
        this.index = index;
        this.block = function1;
        this.scope = contentItem;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                Function1 function1 = this.block;
                ContentItem contentItem = this.scope;
                function1.invoke((Object)contentItem);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 function1 = this.block;
                ContentItem contentItem = this.scope;
                function1.invoke((Object)contentItem);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 function1 = this.block;
                ContentItem contentItem = this.scope;
                function1.invoke((Object)contentItem);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function1 = this.block;
                ContentItem contentItem = this.scope;
                function1.invoke((Object)contentItem);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = this.block;
                ContentItem contentItem = this.scope;
                function1.invoke((Object)contentItem);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so control drops past the switch to the identical call below.
            case 0: 
        }
        Function1 function1 = this.block;
        ContentItem contentItem = this.scope;
        function1.invoke((Object)contentItem);
        return Unit.INSTANCE;
    }
}
