/*
 * Restart lambda for TrackerComposables.BubbleScaffold. It keeps one call's modifier, content,
 * changed and defaultFlags. When the composer invokes it with a new Composer, it calls
 * BubbleScaffold again with those same values.
 */
package app.tracker.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BubbleScaffoldUpdate extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function3<RowScope, Composer, Integer, Unit> content;
    public final int changed;
    public final int defaultFlags;
    
    public BubbleScaffoldUpdate(final Modifier modifier, final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, final int changed, final int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.content = (Function3<RowScope, Composer, Integer, Unit>) content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Number)o2).intValue();
        // changed | 0x1 sets bit 0 for the re-run, and defaultFlags passes through unchanged. The
        // Integer argument is read and then ignored.
        TrackerComposables.BubbleScaffold(this.modifier, this.content, composer, this.changed | 0x1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
