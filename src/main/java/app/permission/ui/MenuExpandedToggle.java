/*
 * Holds one MutableState and, on each invoke, reads it and writes back the negation, so false
 * becomes true and true becomes false. A null value in the state would throw when unboxed.
 */
package app.permission.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Flips the menu's expanded state.
public final class MenuExpandedToggle extends Lambda implements Function0 {
    public final MutableState<Boolean> expanded;

    @Override
    public Object invoke() {
        MutableState<Boolean> state = expanded;
        state.setValue(!state.getValue().booleanValue());
        return Unit.INSTANCE;
    }

    public MenuExpandedToggle(MutableState<Boolean> expanded) {
        super(0);
        this.expanded = expanded;
    }
}
