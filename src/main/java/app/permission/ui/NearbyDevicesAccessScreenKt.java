/*
 * Builds a full-screen page about access to nearby devices and registers itself with the composer
 * so it can run again on recomposition. NearbyDevicesAccessScreen routes back presses to onBack
 * and records its screen name on the view model. It then emits an outer column with two parts: a
 * weighted, scrolling column holding an icon, a header and text, and below it a block with a
 * warning line, a next button and a close-app button. Every column is emitted the same way: read
 * the density, layout direction and view configuration locals, create or reuse a layout node, push
 * those values and a measure policy into it, apply its modifier, emit the children, then close the
 * groups in reverse order. NearbyDevicesWarningText is a parameterless composable that draws the
 * small warning line in a theme-dependent colour.
 */
package app.permission.ui;

import android.content.Context;

import app.tracker.ui.ScreenComposablesKt;
import app.tracker.ui.NextButtonScreen;
import app.tracker.ui.TrackerDetectScreens;
import viewmodel.AccessoryViewModel;

import java.util.Objects;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import foundation.Sizes;
import helpers.ComposeColors;
import helpers.ComposeSupport;
import helpers.TextAligns;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import material.TextKt;
import runtime.Updater;

public final class NearbyDevicesAccessScreenKt {
   /**
    * viewModel and onBack must be non-null and are checked on entry. Every composition re-reads
    * the composition locals and rebuilds the modifiers; only the scroll state is remembered.
    */
   public static final void NearbyDevicesAccessScreen(final AccessoryViewModel viewModel, final Function0<Unit> onBack, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      $composer = $composer.startRestartGroup(1443681494);
      Object composerInfo = ComposerKt.getInvocation();
      // Passes a constant true together with onBack. Of the caller's flags, only the bits under
      // 0x70 are forwarded.
      ScreenHost.HandleBackPress(true, onBack, $composer, $changed & 0x70 | 6, 0);
      // Runs on every composition, not only the first, so the view model's current screen is set
      // to this name each time the screen recomposes.
      viewModel.setCurrentScreen("nearbyDevicesAccessScreen");
      Modifier.Companion modifier = Modifier.Companion;
      Modifier fullSizeModifier = SizeKt.fillMaxSize(modifier, 1.0F);
      // The same 24 value is used for the outer padding, the bottom padding of the scrolling area
      // and the height of the spacer before the buttons.
      float padding = 24;
      Modifier paddedModifier = ComposeSupport.paddingEdges(fullSizeModifier, padding, 0.0F, padding, padding, 2);
      Arrangement arrangement = Arrangement.INSTANCE;
      // SpaceBetween puts the first child at the top and the last at the bottom of the outer
      // column.
      Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getSpaceBetween();
      $composer.startReplaceableGroup(-1113030915);
      // Start alignment is reused by all three columns.
      Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 6);
      $composer.startReplaceableGroup(1376089394);
      ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
      Density density = $composer.consume(localDensity);
      ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
      LayoutDirection layoutDirection = $composer.consume(localLayoutDirection);
      ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
      ViewConfiguration viewConfiguration = $composer.consume(localViewConfiguration);
      // The node factory and the setter functions taken from this companion are reused for the
      // inner columns' nodes as well.
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Objects.requireNonNull(nodeCompanion);
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(paddedModifier);
      // Layout nodes can only be emitted into a UI applier. invalidApplier throws, so the throw
      // null after it only closes the branch.
      if (!($composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
         throw null;
      }

      $composer.startReusableNode();
      // On the first composition a new node is created from the factory; on recomposition the node
      // already at this position is used.
      if ($composer.getInserting()) {
         $composer.createNode(nodeFactory);
      } else {
         $composer.useNode();
      }

      // Reuse is turned off while the measure policy, density, layout direction and view
      // configuration are written into the node, and turned back on right after.
      $composer.disableReusing();
      Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      Updater.set($composer, measurePolicy, setMeasurePolicy);
      Objects.requireNonNull(nodeCompanion);
      Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
      Updater.set($composer, density, setDensity);
      Objects.requireNonNull(nodeCompanion);
      Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
      Updater.set($composer, layoutDirection, setLayoutDirection);
      Objects.requireNonNull(nodeCompanion);
      Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
      Updater.set($composer, viewConfiguration, setViewConfiguration); $composer.enableReusing(); SkippableUpdater updater = NodeUpdates.skippableUpdater($composer);
      // Applies the padded modifier chain to the node before its children are emitted.
      content.invoke(updater, $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      $composer.startReplaceableGroup(276693625);
      // Fills the space it is given, scrolls vertically with a remembered scroll state that starts
      // at 0, and takes 24 only as its last padding edge.
      Modifier scrollModifier = ComposeSupport.paddingEdges(ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifier, 1.0F), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), 0.0F, 0.0F, 0.0F, padding, 7);
      Intrinsics.checkNotNullParameter(scrollModifier, "<this>");
      float weight = 1.0F;
      // The weight must be positive. Because the comparison is negated, a NaN weight would fail as
      // well; the constant 1 always passes.
      if (!(weight > 0.0)) {
         String message = ("invalid weight " + weight + "; must be greater than zero").toString();
         throw new IllegalArgumentException(message.toString());
      }

      // Weight 1 gives this column a share of the height left after its unweighted siblings, the
      // spacer and the button block, are measured. Because fill is false, the column is not forced
      // to take all of that share.
      Modifier weightedModifier = scrollModifier.then(new LayoutWeightElement(weight, false));
      Arrangement.HorizontalOrVertical scrollArrangement = Arrangement.INSTANCE.getCenter();
      $composer.startReplaceableGroup(-1113030915);
      MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(scrollArrangement, horizontalAlignment, $composer, 6);
      $composer.startReplaceableGroup(1376089394);
      Density scrollDensity = $composer.consume(localDensity);
      LayoutDirection scrollLayoutDirection = $composer.consume(localLayoutDirection);
      ViewConfiguration scrollViewConfiguration = $composer.consume(localViewConfiguration);
      Objects.requireNonNull(nodeCompanion);
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scrollContent = LayoutKt.materializerOf(weightedModifier);
      if (!($composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
         throw null;
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(nodeFactory);
      } else {
         $composer.useNode();
      }

      $composer.disableReusing();
      Intrinsics.checkNotNullParameter($composer, "composer");
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer, scrollPolicy, setMeasurePolicy);
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer, scrollDensity, setDensity);
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer, scrollLayoutDirection, setLayoutDirection);
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer, scrollViewConfiguration, setViewConfiguration);
      $composer.enableReusing();
      Intrinsics.checkNotNullParameter($composer, "composer");
      SkippableUpdater scrollUpdater = NodeUpdates.skippableUpdater($composer);
      scrollContent.invoke(scrollUpdater, $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      $composer.startReplaceableGroup(276693625);
      // The icon fills the width and is centred and cropped to its bounds. Its content description
      // is the title string.
      Painter icon = PainterResources_androidKt.painterResource(com.apple.trackerdetect.R.drawable.ic_bluetooth, $composer, 0);
      Modifier iconModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
      ImageKt.Image(icon, StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.nearbyDevicesAccessTitle, $composer, 0), iconModifier, Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(), 0.0F, null, $composer, 28040, 96);
      ScreenComposablesKt.NearbyDevicesAccessHeader($composer, 0);
      TrackerDetectScreens.showNearbyDevicesAccessText($composer, 0);
      // These closing calls mirror the starts in reverse order: two content groups, the node, then
      // the two layout groups. Each end must match the most recent start for the composer's group
      // structure to stay consistent.
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      // A spacer of the same 24 height separates the scrolling area from the button block.
      SpacerKt.Spacer(Sizes.height(modifier, padding), $composer, 6);
      // The button block takes only the height its content needs and is centred vertically within
      // that height.
      Modifier buttonsModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
      $composer.startReplaceableGroup(-1113030915);
      MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 0);
      $composer.startReplaceableGroup(1376089394);
      Density buttonsDensity = $composer.consume(localDensity);
      LayoutDirection buttonsLayoutDirection = $composer.consume(localLayoutDirection);
      ViewConfiguration buttonsViewConfiguration = $composer.consume(localViewConfiguration);
      Objects.requireNonNull(nodeCompanion);
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonsContent = LayoutKt.materializerOf(buttonsModifier);
      if (!($composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
         throw null;
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(nodeFactory);
      } else {
         $composer.useNode();
      }

      $composer.disableReusing();
      Intrinsics.checkNotNullParameter($composer, "composer");
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer, buttonsPolicy, setMeasurePolicy);
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer, buttonsDensity, setDensity);
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer, buttonsLayoutDirection, setLayoutDirection);
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer, buttonsViewConfiguration, setViewConfiguration);
      $composer.enableReusing();
      Intrinsics.checkNotNullParameter($composer, "composer");
      SkippableUpdater buttonsUpdater = NodeUpdates.skippableUpdater($composer);
      buttonsContent.invoke(buttonsUpdater, $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      $composer.startReplaceableGroup(276693625);
      // The warning text, the next button and the close-app button stack from top to bottom in
      // this block.
      NearbyDevicesWarningText($composer, 0);
      ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
      // Both buttons get the Android context read from the composition; the next button also gets
      // the view model.
      NextButtonScreen.show(viewModel, $composer.consume(localContext), $composer, 72);
      LocationAccessScreenKt.CloseAppButton($composer.consume(localContext), $composer, 8);
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      // Closes the outer column's two content groups, its node and its two layout groups,
      // finishing the layout opened near the top of the method.
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      // endRestartGroup returns a scope only when this call can be recomposed. The scope then gets
      // a lambda that calls the screen again with the same view model and callback, with bit 1
      // added to the flags.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class RecomposeScreen extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               NearbyDevicesAccessScreenKt.NearbyDevicesAccessScreen(viewModel, onBack, composer, $changed | 1);
               return Unit.INSTANCE;
            }

            public RecomposeScreen() {
               super(2);
            }
         }

         scope.updateScope(new RecomposeScreen());
      }
   }

   /**
    * Takes no parameters of its own, so it skips whenever the caller's flags are 0 and the
    * composer allows skipping; otherwise it emits the text.
    */
   public static final void NearbyDevicesWarningText(Composer $composer, final int $changed) {
      $composer = $composer.startRestartGroup(2077133222);
      Object composerInfo = ComposerKt.getInvocation();
      if ($changed == 0 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Modifier.Companion modifierMarker = Modifier.Companion;
         // Full width, with 8 as the last padding edge value.
         Modifier textModifier = ComposeSupport.paddingEdges(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7);
         String warningText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.nearbyDevicesAccessWarningText, $composer, 0);
         long textColor;
         // color depends on the system dark theme
         if (DarkThemeKt.isSystemInDarkTheme($composer, 0)) {
            Color.Companion colors = Color.Companion;
            textColor = ComposeColors.white();
         } else {
            Color.Companion colors = Color.Companion;
            textColor = ComposeColors.black();
         }

         // Draws the warning at 12 sp in the chosen colour, leaving most of the other style
         // arguments null or zero.
         TextKt.Text(warningText, textModifier, textColor, TextUnitKt.getSp(12), null, null, null, 0L, null, TextAligns.box(3), 0L, 0, false, 0, null, null, $composer, 3120, 0, 65008);
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class RecomposeWarningText extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               // Reruns with bit 1 added to the flags, so the value is no longer 0 and the skip
               // check at the top lets the text be emitted again.
               NearbyDevicesAccessScreenKt.NearbyDevicesWarningText(composer, $changed | 1);
               return Unit.INSTANCE;
            }

            public RecomposeWarningText() {
               super(2);
            }
         }

         scope.updateScope(new RecomposeWarningText());
      }

   }
}
