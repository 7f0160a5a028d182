package app.tracker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restarts ScanSectionsKt.Surface when its scope is recomposed.
public final class ModifierSurfaceUpdate extends Lambda implements Function2 {
    /**
     * Captured arguments replayed when ScanSectionsKt.Surface restarts, with the low changed bit
     * forced on.
     */
    public final n0.g_2 modifier;
    public final int changed;
    public final int defaults;
    public ModifierSurfaceUpdate(n0.g_2 modifier, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        c0.g_2 composer = (c0.g_2) o1;
        ((Number)o2).intValue();
        ScanSectionsKt.Surface(modifier, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
