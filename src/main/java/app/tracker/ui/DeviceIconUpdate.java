/*
 * Restart lambda for TrackerComposables.DeviceIcon: on invoke it calls DeviceIcon with the given
 * Composer and the stored changed value with bit 0 set, ignoring its Integer argument.
 */
package app.tracker.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeviceIconUpdate extends Lambda implements Function2
{
    public final int changed;
    
    public DeviceIconUpdate(final int changed) {
        super(2);
        this.changed = changed;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Number)o2).intValue();
        TrackerComposables.DeviceIcon(composer, this.changed | 0x1);
        return Unit.INSTANCE;
    }
}
