/*
 * Composable that shows an HTML string in an Android TextView with clickable links. It records
 * which arguments changed in a dirty bitmask and skips the body when nothing did. The view factory
 * is remembered and rebuilt only when the text or colour changes. It is then handed to AndroidView
 * together with the modifier. After the group ends, it registers a lambda that calls the same
 * function again with the same arguments whenever the scope is invalidated.
 */
package app.tracker.ui;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import helpers.ComposeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HtmlTextKt {

    /**
     * Bits 1, 2 and 4 of defaults mark text, modifier and textColor as defaulted. In changed, each
     * argument has its own field (0xe, 0x70, 0x380), where the lower value means "same" and the
     * higher means "changed".
     */
    public static final void showHtmlText(String text, Modifier modifier, long textColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(955496167);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(textColor) ? 256 : 128;
        }
        // The body is skipped only when the masked bits equal 0x92, meaning all three arguments
        // are reported unchanged and no force bit is set. For example, dirty = 0x92 skips, while a
        // changed text (0x94) recomposes.
        if ((dirty & 0x2db ^ 0x92) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // A defaulted modifier is replaced by the empty Modifier only in the branch that
                // composes.
                actualModifier = Modifier.Companion;
            }
            Color color = ComposeColors.box(textColor);
            restartComposer.startReplaceableGroup(-3686552);
            // Both checks run, since | does not short-circuit, so the composer records the current
            // colour and text each time.
            boolean invalid = restartComposer.changed(color) | restartComposer.changed(text);
            Object factory = restartComposer.rememberedValue();
            remember: {
                // The remembered factory is kept only when neither argument changed and a value
                // already exists; otherwise the code falls through and a new one is built.
                if (!invalid) {
                    if (factory != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // Creates a TextView that renders the HTML text with clickable links.
                final class HtmlTextViewFactory extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object contextArg) {
                        Context context = (Context) contextArg;
                        TextView view = new TextView(context);
                        // The colour and text are captured from the enclosing call, so each
                        // factory is tied to the values it was built with.
                        view.setTextColor(ComposeColors.toArgb(textColor));
                        // The HTML is parsed in compact mode. Links become clickable through
                        // LinkMovementMethod.
                        view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
                        view.setMovementMethod(LinkMovementMethod.getInstance());
                        return view;
                    }

                    public HtmlTextViewFactory() {
                        super(1);
                    }
                }
                factory = new HtmlTextViewFactory();
                restartComposer.updateRememberedValue(factory);
            }
            restartComposer.endReplaceableGroup();
            // Only the modifier's changed bits are forwarded to AndroidView.
            AndroidView_androidKt.AndroidView((Function1) factory, actualModifier, null, restartComposer, dirty & 0x70, 4);
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier restartModifier = actualModifier;
            // Recomposes with the same arguments when the scope is invalidated.
            final class RecomposeHtmlText extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 1 is added to changed so the rerun treats the call as forced, and
                    // defaults is passed unchanged so a defaulted modifier is set again.
                    HtmlTextKt.showHtmlText(text, restartModifier, textColor, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RecomposeHtmlText() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new RecomposeHtmlText());
        }
    }
}
