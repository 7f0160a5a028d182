package app.permission.ui;

import android.app.Activity;
import android.content.Context;

import util.ContextUtils;

import java.util.Objects;

@d8.e_2(c = "com.apple.trackerdetect.ui.main.screens.LocationAccessScreenKt$CloseAppButton$1$1",
        f = "LocationAccessScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class CloseAppButtonAction
       extends d8.i_2
       implements i8.p_2 {
    public final Context context;


    // Creates a fresh instance for each start, bound to the same context and the given completion.
    @Override
    public final b8.d_2<y7.o_2> b(Object value,
                                  b8.d_2<?> $completion) {
        return (b8.d_2<y7.o_2>) (b8.d_2)
              new CloseAppButtonAction(context, (b8.d_2) $completion);
    }

    @Override
    public Object N(Object scopeArg, Object continuationArg) {
        s8.c0_2 scope = (s8.c0_2) scopeArg;
        b8.d_2 continuation = (b8.d_2) continuationArg;

        CloseAppButtonAction action = new CloseAppButtonAction(context, continuation);
        y7.o_2 unit = y7.o_2.a;
        action.g(unit);
        return unit;
    }


    // Finishes the activity found for the context and then terminates the whole process, so no
    // later code in the app runs after this.
    @Override
    public final Object g(Object result) {
        b6.f_2.A(result);

        g4.a_2.a_3 logger = g4.a_2.a;

        Objects.requireNonNull(logger);
        if (g4.a_2.b.length > 0) logger.a(null, "Close this app button called!");

        Activity activity = ContextUtils.findActivity(context);
        activity.finish();

        // Exiting with status 0 ends the process even if other activities or services remain.
        System.exit(0);
        return y7.o_2.a;
    }

    public CloseAppButtonAction(Context context,
                                b8.d_2<? super CloseAppButtonAction> continuation) {
        super(2, (b8.d_2) continuation);
        this.context = context;
    }
}
