/*
 * When run, this coroutine body logs a debug line, finishes the activity found from the stored
 * context, then ends the whole process with exit status 0. create and invoke each build a fresh
 * instance carrying the same context, and invoke runs that instance's body at once with Unit and
 * returns Unit.
 */
package app.permission.ui;

import android.app.Activity;
import android.content.Context;

import util.ContextUtils;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

@DebugMetadata(c = "com.apple.trackerdetect.ui.main.screens.LocationAccessScreenKt$CloseAppButton$1$1",
        f = "LocationAccessScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class CloseAppButtonAction
       extends SuspendLambda
       implements Function2<Object, Object, Object> {
    // Context the activity is looked up from; it is set in the constructor and handed to every
    // copy made by create and invoke.
    public final Context context;


    @Override
    public final Continuation<Unit> create(Object value,
                                  Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation)
              new CloseAppButtonAction(context, (Continuation) $completion);
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;

        CloseAppButtonAction action = new CloseAppButtonAction(context, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Timber.Forest logger = Timber.Forest;

        Objects.requireNonNull(logger);
        // The message is only logged when at least one Timber tree has been planted.
        if (Timber.treeCount() > 0) logger.d((Throwable) null, "Close this app button called!");

        Activity activity = ContextUtils.findActivity(context);
        activity.finish();

        // Ends the process with status 0 right after finish() has been requested. The Unit below
        // only satisfies the suspend lambda's return type.
        System.exit(0);
        return Unit.INSTANCE;
    }

    public CloseAppButtonAction(Context context,
                                Continuation<? super CloseAppButtonAction> continuation) {
        // Arity 2 matches the (scope, continuation) shape of this Function2 lambda.
        super(2, (Continuation) continuation);
        this.context = context;
    }
}
