/*
 * Callback that only sets the shared MutableState flag to false; unlike the confirm and notify
 * variants, it calls nothing afterwards.
 */
package app.permission.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> state;

    public ResetFlagAction(MutableState<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public Unit invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
