/*
 * Shows an alert dialog built from the NFC permission title and text strings while the show
 * argument is true. A remembered boolean state is kept for each call site and set from show on
 * every composition. When that state reads true, a Material theme wraps a column that holds the
 * dialog. The dialog's dismiss-request action and two of its parts receive the view model and the
 * state; one part also gets the dismiss text, and the part built with the settings text also
 * receives the context. When show is false, only the log line and the string lookups run.
 */
package app.permission.ui;

import android.content.Context;

import viewmodel.AccessoryViewModel;

import java.util.Objects;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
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
import timber.log.Timber;

public final class NfcPermissionPopupKt {
   public static final void NfcPermissionPopup(final AccessoryViewModel viewModel, final Context context, final boolean show, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(context, "context");
      $composer = $composer.startRestartGroup(-1899666742);
      Object composerInfo = ComposerKt.getInvocation();
      // The state is created once, starting false, and stored by the composer. Later compositions
      // find the stored value instead of Empty and reuse it.
      $composer.startReplaceableGroup(-3687241);
      Object visibleState = $composer.rememberedValue();
      Composer.Companion composerMarker = Composer.Companion;
      if (visibleState == Composer.Companion.getEmpty()) {
         visibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         $composer.updateRememberedValue(visibleState);
      }

      $composer.endReplaceableGroup();
      final MutableState<Boolean> visible$delegate = (MutableState<Boolean>) visibleState;
      Timber.Forest logger = Timber.Forest;
      Objects.requireNonNull(logger);
      // The debug line is written only when at least one logging tree is planted. It repeats on
      // every composition, not only when the dialog first appears.
      if (Timber.treeCount() > 0) {
         logger.d((Throwable) null, "Showing the NFCPermissionPopup");
      }

      // All four strings are resolved before the visibility check, so they are looked up even when
      // the dialog stays hidden; the dialog's content lambdas capture them.
      final String nfcPermissionTitle = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.nfcPermissionTitleText, $composer, 0);
      final String nfcPermissionText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.nfcPermissionText, $composer, 0);
      final String dismissText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.dismissText, $composer, 0);
      final String settingsText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.settingsText, $composer, 0);
      // The state is overwritten from show before it is read, so on each composition the
      // visibility follows the argument.
      visible$delegate.setValue(show);
      if (visible$delegate.getValue()) {
         // Column holding the alert dialog, emitted as a layout node
         final class DialogContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               Composer composer = (Composer) composerArg;
               // Skips only if the flags masked with 0xb equal exactly 2 and skipping is allowed.
               // Flags 2 skip, while flags 3 leave 1 after the xor and the dialog is emitted
               // again.
               if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  composer.startReplaceableGroup(-1113030915);
                  Object contentInfo = ComposerKt.getInvocation();
                  Modifier.Companion modifier = Modifier.Companion;
                  Arrangement arrangement = Arrangement.INSTANCE;
                  // The holding column uses top arrangement, start alignment and a plain modifier.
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
                  Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composer.enableReusing(); SkippableUpdater updater = NodeUpdates.skippableUpdater(composer);
                  content.invoke(updater, composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  composer.startReplaceableGroup(276693625);
                  // The dialog gets a dismiss-request action plus four composable lambdas, each
                  // wrapped under a fixed key so the same lambda instance is kept across
                  // recompositions. The view model and visibility state go to the action and the
                  // two button parts, the context only to the settings part, and the title and
                  // body parts get just their strings.
                  AlertDialogs.alertDialog(new ClearRequestStateAction(viewModel, visible$delegate), (Function2) ComposableLambdaKt.composableLambda(composer, -819893050, true, new NfcDismissButtonContent(viewModel, visible$delegate, dismissText)), null, (Function2) ComposableLambdaKt.composableLambda(composer, -819893572, true, new HomeScaffoldContent(viewModel, visible$delegate, context, settingsText)), (Function2) ComposableLambdaKt.composableLambda(composer, -819895981, true, new StyledText(nfcPermissionTitle)), (Function2) ComposableLambdaKt.composableLambda(composer, -819892257, true, new PlainText(nfcPermissionText)), null, 0L, 0L, null, composer, 224304, 964);
                  // Closes the two content groups, the column node and the two layout groups in
                  // the reverse of the order they were opened.
                  composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
               }

               return Unit.INSTANCE;
            }

            public DialogContent() {
               super(2);
            }
         }

         // The theme arguments are left null and the dialog column becomes the theme's content.
         MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda($composer, -819896232, true, new DialogContent()), $composer, 3072, 7);
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class RecomposePopup extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               // Reruns the popup with the same view model, context and show value, with bit 1
               // added to the flags.
               NfcPermissionPopupKt.NfcPermissionPopup(viewModel, context, show, composer, $changed | 1);
               return Unit.INSTANCE;
            }

            public RecomposePopup() {
               super(2);
            }
         }

         scope.updateScope(new RecomposePopup());
      }

   }
}
