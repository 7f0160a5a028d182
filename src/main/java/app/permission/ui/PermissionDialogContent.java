/*
 * Composable content that lays out a column aligned to the top and start, then places a
 * cannot-connect alert dialog inside it. Dismissing the dialog runs ResetVisibilityAction. Its
 * confirm slot is PermissionDialogHost, built from the view model, the NFC flag, the dialog state
 * and the button label. Its title and body come from ErrorDialogSingletons. The column node is
 * created on first composition and reused afterward, and its measure policy and environment values
 * are passed through Updater.
 */
package app.permission.ui;

import viewmodel.AccessoryViewModel;

import java.util.Objects;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.AlertDialogs;
import material.NodeUpdates;
import runtime.Updater;

public final class PermissionDialogContent extends Lambda implements Function2 {
    /**
     * Visibility state shared by the dismiss action and the confirm content.
     */
    public final MutableState<Boolean> showDialog;
    public final AccessoryViewModel viewModel;
    public final boolean nfcEnabled;
    public final String buttonLabel;

    public PermissionDialogContent(MutableState<Boolean> showDialog, AccessoryViewModel viewModel, boolean nfcEnabled,
            String buttonLabel) {
        super(2);
        this.showDialog = showDialog;
        this.viewModel = viewModel;
        this.nfcEnabled = nfcEnabled;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when (flags & 0xb) == 2 and the composer is skipping. For example, flags 3
        // forces a compose.
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fields are copied into locals, and these are handed to the dismiss and confirm
            // objects built below.
            MutableState<Boolean> dialogState = this.showDialog;
            AccessoryViewModel model = this.viewModel;
            boolean enabled = this.nfcEnabled;
            String label = this.buttonLabel;
            // The four replaceable groups and the one node opened from here are closed in reverse
            // order at the end. A missing or reordered end call would leave the composer's groups
            // unbalanced.
            composer.startReplaceableGroup(-1113030915);
            Object marker = ComposerKt.getInvocation();
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration come from composition locals, so
            // the node uses the values of its surroundings.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            // Composition stops here unless getApplier() returns an Applier. If invalidApplier returns normally, throw
            // null raises a NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, on first composition, a new node is made from the factory. On later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Each Updater.set call pairs one value with the matching ComposeUiNode setter:
            // measure policy, density, layout direction, then view configuration.
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            // Reusing is turned back on only after the four setters, then a skippable updater is
            // handed to the modifier materializer.
            Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composer.enableReusing(); SkippableUpdater skippableUpdate = NodeUpdates.skippableUpdater(composer);
            // Applies the empty Modifier.Companion to the node.
            content.invoke(skippableUpdate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(276693625);
            // A fresh dismiss action is built each time this branch composes, capturing the same
            // dialog state and view model as the confirm content.
            ResetVisibilityAction onDismiss = new ResetVisibilityAction(dialogState, model);
            ComposableLambda confirmButton = ComposableLambdaKt.composableLambda(composer, -819892455, true,
                    new PermissionDialogHost(model, enabled, dialogState, label));
            ErrorDialogSingletons singletons = ErrorDialogSingletons.INSTANCE;
            // Only the dismiss action, confirm button, title and text are given. The other slots
            // are passed as null or zero.
            AlertDialogs.alertDialog(onDismiss, (Function2) confirmButton, null, null, ErrorDialogSingletons.title,
                    ErrorDialogSingletons.text, null, 0L, 0L, null, composer, 221232, 972);
            // Closes, in order, the two inner groups, the column node, then the two outer groups
            // opened earlier.
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
