/*
 * Callback that sets the shared MutableState flag to false and then calls onNotify; the reset
 * always happens before the notification, so onNotify observes the cleared flag.
 */
package app.permission.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAndNotifyAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onNotify;
    public final MutableState<Boolean> state;

    public ResetAndNotifyAction(MutableState<Boolean> state, Function0<Unit> onNotify) {
        super(0);
        this.state = state;
        this.onNotify = onNotify;
    }

    @Override
    public Unit invoke() {
        this.state.setValue(Boolean.FALSE);
        this.onNotify.invoke();
        return Unit.INSTANCE;
    }
}
