package app.permission.ui;

import c0.MutableState;
import i8.Function0;
import j8.Lambda;
import y7.Unit;

/**
 * Callback that clears the boolean flag and does nothing else.
 */
public final class ResetFlagAction extends Lambda implements Function0<Unit> {
    public final MutableState<Boolean> state;

    public ResetFlagAction(MutableState<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override  // i8.Function0
    public Unit invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
