package app.permission.ui;

// Flips the menu's expanded state.
public final class MenuExpandedToggle extends j8.j_2 implements i8.a_2 {
    public final c0.w0_2<Boolean> expanded;

    @Override
    public Object r() {
        c0.w0_2<Boolean> state = expanded;
        state.setValue(!state.getValue().booleanValue());
        return y7.o_2.a;
    }

    public MenuExpandedToggle(c0.w0_2<Boolean> expanded) {
        super(0);
        this.expanded = expanded;
    }
}
