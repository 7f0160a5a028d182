package app.tracker.ui;

import t.x0_2;

/**
 * Restart lambda for BubbleScaffold, holding the arguments needed to re-invoke it with the changed
 * flags OR'd with 1.
 */
public final class ScreenContentLambda extends j8.j_2 implements i8.p_2 {
    public final n0.g_2 modifier;
    public final i8.q_2<x0_2, c0.g_2, Integer, y7.o_2> content;
    public final int changed;
    public final int defaultFlags;
    
    public ScreenContentLambda(final n0.g_2 modifier, final i8.q_2<? super x0_2, ? super c0.g_2, ? super Integer, y7.o_2> content, final int changed, final int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.content = (i8.q_2<x0_2, c0.g_2, Integer, y7.o_2>) content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public Object N(final Object o, final Object o2) {
        c0.g_2 composer = (c0.g_2) o;
        ((Number)o2).intValue();
        // defaultFlags is passed unchanged so defaulted parameters stay defaulted.
        TrackerComposables.BubbleScaffold(this.modifier, this.content, composer, this.changed | 0x1, this.defaultFlags);
        return y7.o_2.a;
    }
}
