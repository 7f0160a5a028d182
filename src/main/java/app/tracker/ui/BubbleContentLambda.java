package app.tracker.ui;

import t.x0_2;

public final class BubbleContentLambda extends j8.j_2 implements i8.q_2 {
    public final i8.q_2<x0_2, c0.g_2, Integer, y7.o_2> bubbleContent;
    public final int bubbleFlags;

    public BubbleContentLambda(i8.q_2<? super x0_2, ? super c0.g_2, ? super Integer, y7.o_2> content, int flags) {
        super(3);
        this.bubbleContent = (i8.q_2<x0_2, c0.g_2, Integer, y7.o_2>) content;
        this.bubbleFlags = flags;
    }

    @Override
    public Object M(Object receiver, Object composerArg, Object changedArg) {
        x0_2 rowScope = (x0_2) receiver;
        c0.g_2 composer = (c0.g_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        l2.d_2.d(rowScope, "$this$Bubble");
        // If the caller left the scope slot empty, it is compared to decide whether it changed.
        if ((intValue & 0xe) == 0) {
            intValue |= composer.I(rowScope) ? 4 : 2;
        }
        if ((intValue & 0x5b ^ 0x12) == 0 && composer.z()) {
            composer.g();
        } else {
            // The scope bits are passed with bits 0x70 from the stored flags, which carry the
            // content's own change state.
            bubbleContent.M(rowScope, composer, intValue & 0xe | bubbleFlags & 0x70);
        }
        return y7.o_2.a;
    }
}
