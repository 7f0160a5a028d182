/*
 * Hosts dialog content in Compose. The composable lambda lives in the content state, and Content
 * invokes it, so replacing that value recomposes the dialog. When fillScreen is false, measuring
 * caps each side at the screen size in pixels. createCompositionOnAttach decides whether
 * composition starts as soon as the view is attached.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AbstractComposeView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/**
 * Compose view that hosts dialog content. After each layout pass it resizes its window to the
 * measured size of its first child.
 */
public final class SecureDialogView extends AbstractComposeView {

    public boolean fillScreen;

    public boolean createCompositionOnAttach;

    public final Window window;

    /**
     * Holds a Function2 taking a Composer and an int, starting as DialogDefaults.initialContent.
     */
    public final MutableState content = SnapshotStateKt.mutableStateOf(DialogDefaults.initialContent, SnapshotStateKt.structuralEqualityPolicy());

    public SecureDialogView(Context context, Window window) {
        super(context, null, 0);
        this.window = window;
    }

    @Override
    public final void Content(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1628271667);
        ((Function2) this.content.getValue()).invoke(composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs Content with bit 1 set in changed, so Compose can
            // recompose this group alone.
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Content((Composer) obj, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        // False unless set, so attaching the view does not by itself create the composition.
        return this.createCompositionOnAttach;
    }

    @Override
    public void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
        super.internalOnLayout(changed, left, top, right, bottom);
        View child = getChildAt(0);
        // Before any child exists the window keeps its current size.
        if (child == null) {
            return;
        }
        this.window.setLayout(child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    @Override
    public void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With fillScreen the parent's specs pass through unchanged.
        if (this.fillScreen) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Limit the content to the screen size (AT_MOST).
            super.internalOnMeasure(View.MeasureSpec.makeMeasureSpec(MathKt.roundToInt(getContext().getResources().getDisplayMetrics().density * getContext().getResources().getConfiguration().screenWidthDp), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(MathKt.roundToInt(getContext().getResources().getDisplayMetrics().density * getContext().getResources().getConfiguration().screenHeightDp), View.MeasureSpec.AT_MOST));
        }
    }
}
