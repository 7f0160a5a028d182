/*
 * Stores a device item and its change flags, and when invoked with a composer calls
 * DeviceListComposablesKt.DeviceIcon again with them, for use as a restart callback.
 */
package app.tracker.ui;

import app.ble2.AccessoryDevice;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeviceIconRestart extends Lambda implements Function2 {
    public final AccessoryDevice item;
    public final int changed;

    public DeviceIconRestart(AccessoryDevice item, int changed) {
        super(2);
        this.item = item;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // changed | 1 sets bit 0 so that the repeated call runs its body instead of skipping it.
        DeviceListComposablesKt.DeviceIcon(this.item, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
