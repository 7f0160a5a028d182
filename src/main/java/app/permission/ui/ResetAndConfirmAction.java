/*
 * Callback that first sets the shared MutableState flag to false and only then runs onConfirm, so
 * anything reading the flag during onConfirm already sees false.
 */
package app.permission.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAndConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onConfirm;
    public final MutableState<Boolean> state;

    public ResetAndConfirmAction(MutableState<Boolean> state, Function0<Unit> onConfirm) {
        super(0);
        this.state = state;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke() {
        this.state.setValue(Boolean.FALSE);
        this.onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
