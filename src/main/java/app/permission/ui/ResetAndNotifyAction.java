package app.permission.ui;

import c0.MutableState;
import i8.Function0;
import j8.Lambda;
import y7.Unit;

/**
 * Clears the flag before notifying, so onNotify observes false and can set it again without being
 * overwritten.
 */
public final class ResetAndNotifyAction extends Lambda implements Function0<Unit> {
    public final Function0<Unit> onNotify;
    public final MutableState<Boolean> state;

    public ResetAndNotifyAction(MutableState<Boolean> state, Function0<Unit> onNotify) {
        super(0);
        this.state = state;
        this.onNotify = onNotify;
    }

    @Override  // i8.Function0
    public Unit invoke() {
        this.state.setValue(Boolean.FALSE);
        this.onNotify.invoke();
        return Unit.INSTANCE;
    }
}
