package app.permission.ui;

import android.content.Context;

import androidx.compose.ui.platform.w1_2;

import base.Unit;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import helpers.ComposeSupport;
import internal.Lambda;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.ColumnKt;
import material.AlertDialogs;
import material.NodeUpdates;
import measure.LayoutKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerNodeScope;
import runtime.ComposerSetter;
import runtime.MutableState;
import support.NodeEpilogue;
import ui.Alignment;
import ui.Modifier;
import units.Density;
import units.LayoutDirection;
import viewmodel.AccessoryViewModel;

import java.util.Objects;

/**
 * Body of the location permission alert: builds the buttons, title and text, then hands them to
 * the alert dialog.
 */
public final class PermissionPopupContent extends Lambda implements Function2 {
    public final MutableState<Boolean> visibleState;
    public final AccessoryViewModel viewModel;
    public final Context context;
    public final String settingsLabel;
    public final String dismissLabel;
    public final String titleText;
    public final String bodyText;

    public PermissionPopupContent(MutableState<Boolean> mutableState, AccessoryViewModel accessoryViewModel, Context context2, String str, String str2, String str3, String str4) {
        super(2);
        this.visibleState = mutableState;
        this.viewModel = accessoryViewModel;
        this.context = context2;
        this.settingsLabel = str;
        this.dismissLabel = str2;
        this.titleText = str3;
        this.bodyText = str4;
    }

    @Override
    public Object N(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
            composer.g();
        } else {
            // Fields copied to locals so the nested lambdas capture fixed values.
            MutableState<Boolean> mutableState = visibleState;
            AccessoryViewModel accessoryViewModel = viewModel;
            Context context2 = context;
            String str = settingsLabel;
            String str2 = dismissLabel;
            String str3 = titleText;
            String str4 = bodyText;
            composer.h(-1113030915);
            Modifier.Companion companion = Modifier.Companion.l;
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy a = ColumnKt.a(Arrangement.c, Alignment.Companion.h, composer, 0);
            composer.h(1376089394);
            Density density = composer.M(androidx.compose.ui.platform.q0_2.e_4);
            LayoutDirection layoutDirection = composer.M(androidx.compose.ui.platform.q0_2.j_3);
            w1_2 viewConfiguration = composer.M(androidx.compose.ui.platform.q0_2.n_3);
            Objects.requireNonNull(ComposeUiNode.d_4);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b_4;
            Function3<ComposerNodeScope<ComposeUiNode>, Composer, Integer, Unit> b = LayoutKt.b(companion);
            if (!(composer.H() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.q()) {
                composer.c(function0);
            } else {
                composer.t();
            }
            composer.F();
            Intrinsics.d(composer, "composer");
            ComposerSetter.set(composer, a, ComposeUiNode.Companion.e_4);
            ComposerSetter.set(composer, density, ComposeUiNode.Companion.d_4);
            ComposerSetter.set(composer, layoutDirection, ComposeUiNode.Companion.f);
            ComposerNodeScope nodeScope = NodeUpdates.setViewConfiguration(composer, viewConfiguration, ComposeUiNode.Companion.g, composer, "composer", composer);
            b.M(nodeScope, composer, Integer.valueOf(0));
            composer.h(2058660585);
            composer.h(276693625);
            // Dismissing through the outside area resets the location state; the slot lambdas
            // supply confirm and dismiss buttons, title and text. 224304 and 964 are the change
            // and default masks for those arguments.
            AlertDialogs.alertDialog(new ResetLocationStateAction(mutableState, accessoryViewModel), (Function2) ComposeSupport.composableLambda(composer, -819893548, true, new LocationAccessDialogContent(accessoryViewModel, mutableState, context2, str)), null, (Function2) ComposeSupport.composableLambda(composer, -819893243, true, new ActionSheetContent(accessoryViewModel, mutableState, str2)), (Function2) ComposeSupport.composableLambda(composer, -819892560, true, new TitleTextContent(str3)), (Function2) ComposeSupport.composableLambda(composer, -819892420, true, new StyledTextContent(str4)), null, 0, 0, null, composer, 224304, 964);
            NodeEpilogue.end(composer);
        }
        return Unit.a;
    }
}
