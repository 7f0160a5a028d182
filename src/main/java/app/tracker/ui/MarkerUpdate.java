package app.tracker.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restarts TrackerComposables.Marker when its scope is recomposed.
public final class MarkerUpdate extends Lambda implements Function2 {
    /**
     * Captured arguments replayed when TrackerComposables.Marker restarts, with the low changed bit
     * forced on.
     */
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public MarkerUpdate(Modifier modifier, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // The second argument is unboxed below but not used; the captured changed value is passed
        // instead.
        Composer composer = (Composer) o1;
        ((Number)o2).intValue();
        // defaults is replayed as captured, so the same parameters take their defaults again.
        TrackerComposables.Marker(modifier, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
