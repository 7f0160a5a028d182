package app.permission.ui;

import viewmodel.AccessoryViewModel;

public final class DropdownMenuContent2 extends j8.j_2 implements i8.p_2 {
    public final AccessoryViewModel viewModel;
    public final c0.w0_2<Boolean> dialogState;
    public final String label;

    public DropdownMenuContent2(AccessoryViewModel viewModel, c0.w0_2<Boolean> dialogState, String label) {
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.label = label;
        super(2);
    }

    @Override
    public Object N(Object obj, Object obj2) {
        c0.g_2 composer = (c0.g_2) obj;
        // Because & binds tighter than ^, this reads (flags & 11) == 2.
        if ((((Number) obj2).intValue() & 11 ^ 2) == 0 && composer.z()) {
            composer.g();
        } else {
            // A new ClearDialogStateAction and label wrapper are created on every composition that
            // is not skipped. The label string is passed through unchanged.
            y.o_2.b(new ClearDialogStateAction(this.viewModel, this.dialogState), null, false, null, null, null, null,
                    null, null, (i8.q_2) e.d_2.x(composer, -819892814, true, new TextButtonLabel2(this.label)),
                    composer, 805306368, 510);
        }
        return y7.o_2.a;
    }
}
