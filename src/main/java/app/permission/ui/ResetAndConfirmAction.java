package app.permission.ui;

import c0.MutableState;
import i8.Function0;
import j8.Lambda;
import y7.Unit;

/**
 * Clears the flag first and then confirms, so onConfirm already sees the flag as false.
 */
public final class ResetAndConfirmAction extends Lambda implements Function0<Unit> {
    public final Function0<Unit> onConfirm;
    public final MutableState<Boolean> state;

    public ResetAndConfirmAction(MutableState<Boolean> state, Function0<Unit> onConfirm) {
        super(0);
        this.state = state;
        this.onConfirm = onConfirm;
    }

    @Override  // i8.Function0
    public Unit invoke() {
        this.state.setValue(Boolean.FALSE);
        this.onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
