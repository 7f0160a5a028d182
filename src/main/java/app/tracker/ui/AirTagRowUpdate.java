/*
 * Stores the caller's changed flags and, when Compose invokes it with a composer, re-runs the row
 * composable in TrackerComposables with bit 0 of those flags set. It reads the second argument but
 * does not use it.
 */
package app.tracker.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restarts TrackerComposables.AirTagRow when its scope is recomposed.
public final class AirTagRowUpdate extends Lambda implements Function2 {
    public final int changed;
    public AirTagRowUpdate(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number)o2).intValue();
        TrackerComposables.AirTagRow(composer, changed | 1);
        return Unit.INSTANCE;
    }
}
