/*
 * Wraps a row-content lambda so BubbleContainer can pass it to BubbleScaffold. When it runs, it
 * works out the receiver's change state, may skip, and otherwise calls the wrapped content with a
 * merged change word.
 */
package app.tracker.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BubbleContentLambda extends Lambda implements Function3 {
    public final Function3<RowScope, Composer, Integer, Unit> bubbleContent;
    /**
     * The creator's change word. Only its 0x70 slot, the state of the wrapped content, is
     * forwarded.
     */
    public final int bubbleFlags;

    public BubbleContentLambda(Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, int flags) {
        super(3);
        this.bubbleContent = (Function3<RowScope, Composer, Integer, Unit>) content;
        this.bubbleFlags = flags;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Bubble");
        if ((intValue & 0xe) == 0) {
            intValue |= composer.changed(rowScope) ? 4 : 2;
        }
        // Skips only with bit 0 clear and both slots at their equal values, 2 and 0x10.
        if ((intValue & 0x5b ^ 0x12) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            bubbleContent.invoke(rowScope, composer, intValue & 0xe | bubbleFlags & 0x70);
        }
        return Unit.INSTANCE;
    }
}
