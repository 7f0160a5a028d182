package app.permission.ui;

import android.content.Context;

import viewmodel.AccessoryViewModel;

/**
 * Content of the action button: clicking runs ActionButtonClick with the view model, permission
 * state and context, and ActionButtonLabel draws the title as the label.
 */
public final class HomeScaffoldContent extends j8.j_2 implements i8.p_2 {
    public final AccessoryViewModel viewModel;
    public final c0.w0_2<Boolean> locationPermissionState;
    public final Context context;
    public final String title;

    public HomeScaffoldContent(AccessoryViewModel viewModel, c0.w0_2<Boolean> locationPermissionState, Context context, String title) {
        super(2);
        this.viewModel = viewModel;
        this.locationPermissionState = locationPermissionState;
        this.context = context;
        this.title = title;
    }

    @Override
    public Object N(Object o1, Object o2) {
        c0.g_2 composer = (c0.g_2) o1;
        // Skips recomposition when the inputs have not changed and the composer allows skipping.
        if ((((Number) o2).intValue() & 11) == 2 && composer.z()) {
            composer.g();
        } else {
            y.o_2.b(new ActionButtonClick(viewModel, locationPermissionState, context), null, false, null, null, null, null, null, null,
                    (i8.q_2) e.d_2.x(composer, -819894023, true, new ActionButtonLabel(title)), composer, 805306368, 510);
        }
        return y7.o_2.a;
    }
}
