package app.tracker.ui;

import android.content.Context;

import c0.v1_2;

import r4.AccessoryViewModel;

public final class NextButtonScreen
{
    /**
     * A single Next button that starts a scan through StartScanAction2; both arguments must be
     * non-null.
     */
    public static final void show(AccessoryViewModel accessoryViewModel, Context context, c0.g_2 composer, int n) {
        l2.d_2.d(accessoryViewModel, "viewModel");
        l2.d_2.d(context, "context");
        c0.g_2 currentComposer = composer.v(-768512770);
        Object composerMarker = c0.r_2.a;
        currentComposer.h(1248166586);
        // The action is created inside its own group, so a new instance is made on every
        // composition.
        StartScanAction2 startScanAction2 = new StartScanAction2(accessoryViewModel, context);
        currentComposer.D();
        ButtonsKt.resourceButton(com.apple.trackerdetect.R.string.nextText, false, startScanAction2, currentComposer, 0, 2);
        v1_2 scope = currentComposer.L();
        if (scope != null) {
            final class RestartNextButton extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object o, Object o2) {
                    c0.g_2 restartComposer = (c0.g_2) o;
                    ((Number) o2).intValue();
                    NextButtonScreen.show(accessoryViewModel, context, restartComposer, n | 1);
                    return y7.o_2.a;
                }

                public RestartNextButton() {
                    super(2);
                }
            }
            scope.a(new RestartNextButton());
        }
    }
}
