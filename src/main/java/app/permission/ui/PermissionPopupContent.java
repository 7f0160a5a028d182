/*
 * Draws the body of the location-permission popup: a plain top-start column holding an alert
 * dialog. The first argument is ResetLocationStateAction over visibleState and the view model; the
 * other lambdas wrap LocationAccessDialogContent, ActionSheetContent, TitleTextContent and
 * StyledTextContent, fed with the captured state, context and strings. The strings are resolved by
 * LocationPermissionPopup beforehand and captured here, and the same visibleState object reaches
 * all three state-holding callbacks.
 */
package app.permission.ui;

import android.content.Context;

import viewmodel.AccessoryViewModel;

import java.util.Objects;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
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

public final class PermissionPopupContent extends Lambda implements Function2 {
    /**
     * The popup's remembered visibility, shared by reference, so a write from any callback is seen
     * by LocationPermissionPopup.
     */
    public final MutableState<Boolean> visibleState;
    public final AccessoryViewModel viewModel;
    public final Context context;
    /**
     * The already resolved label strings; this lambda does not look up resources itself.
     */
    public final String settingsLabel;
    public final String dismissLabel;
    public final String titleText;
    public final String bodyText;

    public PermissionPopupContent(MutableState<Boolean> visibleState, AccessoryViewModel viewModel, Context context, String settingsLabel, String dismissLabel, String titleText, String bodyText) {
        super(2);
        this.visibleState = visibleState;
        this.viewModel = viewModel;
        this.context = context;
        this.settingsLabel = settingsLabel;
        this.dismissLabel = dismissLabel;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the change bits, masked with 11, equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The two groups, the node and the two inner groups opened below are closed together
            // at the end in reverse order.
            composer.startReplaceableGroup(-1113030915);
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Column layout with top arrangement and start alignment; Modifier.Companion adds no
            // size or padding.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(1376089394);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Creates the column node on first composition and reuses the existing one on later
            // passes.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composer.enableReusing(); SkippableUpdater nodeScope = NodeUpdates.skippableUpdater(composer);
            // Applies the empty modifier to the node before the dialog is composed inside it.
            content.invoke(nodeScope, composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(276693625);
            // Each slot lambda has its own stable key, so each can be skipped separately. Default
            // mask 964 sets bits 2, 6, 7, 8 and 9, so the null, 0 and null arguments take defaults
            // and arguments 0, 1, 3, 4 and 5 are used.
            AlertDialogs.alertDialog(new ResetLocationStateAction(visibleState, viewModel), (Function2) ComposableLambdaKt.composableLambda(composer, -819893548, true, new LocationAccessDialogContent(viewModel, visibleState, context, settingsLabel)), null, (Function2) ComposableLambdaKt.composableLambda(composer, -819893243, true, new ActionSheetContent(viewModel, visibleState, dismissLabel)), (Function2) ComposableLambdaKt.composableLambda(composer, -819892560, true, new TitleTextContent(titleText)), (Function2) ComposableLambdaKt.composableLambda(composer, -819892420, true, new StyledTextContent(bodyText)), null, 0, 0, null, composer, 224304, 964);
            // Closes the groups and the node in reverse of their opening order.
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
