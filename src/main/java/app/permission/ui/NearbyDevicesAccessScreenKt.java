package app.permission.ui;

import android.content.Context;

import androidx.compose.ui.platform.w1_2;

import app.tracker.ui.NearbyDevicesAccessHeaderKt;
import app.tracker.ui.NextButtonScreen;
import app.tracker.ui.TrackerDetectScreens;
import app.viewmodel.AccessoryViewModel;

import c0.n2_2;
import c0.v1_2;
import c0.x1_2;

import java.util.Objects;

import y.n3_2;

public final class NearbyDevicesAccessScreenKt {
   /**
    * Full-screen explanation of nearby device access, with a scrolling body above a fixed button
    * column.
    */
   public static final void NearbyDevicesAccessScreen(final AccessoryViewModel viewModel, final i8.a_2<y7.o_2> onBack, c0.g_2 $composer, final int $changed) {
      l2.d_2.d(viewModel, "viewModel");
      l2.d_2.d(onBack, "onBack");
      $composer = $composer.v(1443681494);
      Object composerInfo = c0.r_2.a;
      // The back handler is always enabled; the flags pass onBack's change bits (0x70) through,
      // with 6 marking the constant first argument as static.
      BackHandlerKt.BackHandler(true, onBack, $composer, $changed & 0x70 | 6, 0);
      // Runs on every composition, not only when the screen first appears.
      viewModel.trackScreen("nearbyDevicesAccessScreen");
      n0.g_2.a_2 modifier = n0.g_2.a_2.l;
      n0.g_2 fullSizeModifier = t.c1_2.g(modifier, 0.0F, 1);
      float padding = 24;
      // Applies 24 on the left, right and bottom; mask 2 leaves the top at its default.
      n0.g_2 paddedModifier = e.d_2.K(fullSizeModifier, padding, 0.0F, padding, padding, 2);
      t.d_2 arrangement = t.d_2.a;
      t.d_2.d_3 verticalArrangement = t.d_2.f;
      $composer.h(-1113030915);
      n0.a_2.b_2 horizontalAlignment = n0.a_2.a_3.h;
      e1.s_2 measurePolicy = t.l_2.a(verticalArrangement, horizontalAlignment, $composer, 6);
      $composer.h(1376089394);
      c0.f1_2<x1.b_2> localDensity = androidx.compose.ui.platform.q0_2.e_4;
      x1.b_2 density = $composer.M(localDensity);
      c0.f1_2<x1.j_2> localLayoutDirection = androidx.compose.ui.platform.q0_2.j_3;
      x1.j_2 layoutDirection = $composer.M(localLayoutDirection);
      c0.f1_2<w1_2> localViewConfiguration = androidx.compose.ui.platform.q0_2.n_3;
      w1_2 viewConfiguration = $composer.M(localViewConfiguration);
      g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
      Objects.requireNonNull(nodeCompanion);
      i8.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
      i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> content = e1.p_2.b(paddedModifier);
      // Every node emitted below needs an applier of the expected type; any other applier ends in
      // the throw that follows.
      if (!($composer.H() instanceof c0.d_2)) {
         e.d_2.C();
         throw null;
      }

      $composer.y();
      if ($composer.q()) {
         $composer.c(nodeFactory);
      } else {
         $composer.t();
      }

      o.g_2.a($composer, $composer, "composer", nodeCompanion);
      i8.p_2<g1.a_2, e1.s_2, y7.o_2> setMeasurePolicy = g1.a_2.a_3.e_4;
      n2_2.b($composer, measurePolicy, setMeasurePolicy);
      Objects.requireNonNull(nodeCompanion);
      i8.p_2<g1.a_2, x1.b_2, y7.o_2> setDensity = g1.a_2.a_3.d_4;
      n2_2.b($composer, density, setDensity);
      Objects.requireNonNull(nodeCompanion);
      i8.p_2<g1.a_2, x1.j_2, y7.o_2> setLayoutDirection = g1.a_2.a_3.f;
      n2_2.b($composer, layoutDirection, setLayoutDirection);
      Objects.requireNonNull(nodeCompanion);
      i8.p_2<g1.a_2, w1_2, y7.o_2> setViewConfiguration = g1.a_2.a_3.g;
      x1_2 updater = y.b_2.a($composer, viewConfiguration, setViewConfiguration, $composer, "composer", $composer);
      ((j0.b_2) (Object) content).M(updater, $composer, 0);
      $composer.h(2058660585);
      $composer.h(276693625);
      // Fills the width, scrolls vertically and adds 24 of bottom padding; mask 7 keeps the other
      // three sides at their default.
      n0.g_2 scrollModifier = e.d_2.K(q.c1_2.b(t.c1_2.g(modifier, 0.0F, 1), q.c1_2.a(0, $composer, 1), false, null, false, 14), 0.0F, 0.0F, 0.0F, padding, 7);
      l2.d_2.d(scrollModifier, "<this>");
      float weight = 1.0F;
      // A weight of zero or less is rejected, so the scrolling body must take a positive share of
      // the remaining height.
      if (!(weight > 0.0)) {
         String message = ("invalid weight " + weight + "; must be greater than zero").toString();
         throw new IllegalArgumentException(message.toString());
      }

      // Weight 1 with fill false lets the scrolling body take the space left after the button
      // column without forcing it to fill that space.
      n0.g_2 weightedModifier = scrollModifier.c(new t.m0_2(weight, false, androidx.compose.ui.platform.c1_2.m));
      t.d_2.d_3 scrollArrangement = t.d_2.e;
      $composer.h(-1113030915);
      e1.s_2 scrollPolicy = t.l_2.a(scrollArrangement, horizontalAlignment, $composer, 6);
      $composer.h(1376089394);
      x1.b_2 scrollDensity = $composer.M(localDensity);
      x1.j_2 scrollLayoutDirection = $composer.M(localLayoutDirection);
      w1_2 scrollViewConfiguration = $composer.M(localViewConfiguration);
      Objects.requireNonNull(nodeCompanion);
      i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> scrollContent = e1.p_2.b(weightedModifier);
      if (!($composer.H() instanceof c0.d_2)) {
         e.d_2.C();
         throw null;
      }

      $composer.y();
      if ($composer.q()) {
         $composer.c(nodeFactory);
      } else {
         $composer.t();
      }

      $composer.F();
      l2.d_2.d($composer, "composer");
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer, scrollPolicy, setMeasurePolicy);
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer, scrollDensity, setDensity);
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer, scrollLayoutDirection, setLayoutDirection);
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer, scrollViewConfiguration, setViewConfiguration);
      $composer.k();
      l2.d_2.d($composer, "composer");
      x1_2 scrollUpdater = new x1_2<>($composer);
      ((j0.b_2) (Object) scrollContent).M(scrollUpdater, $composer, 0);
      $composer.h(2058660585);
      $composer.h(276693625);
      v0.b_2 icon = q0.h_2.z(com.apple.trackerdetect.R.drawable.ic_bluetooth, $composer, 0);
      n0.g_2 iconModifier = t.c1_2.i(modifier, 0.0F, 1);
      q.s0_2.a(icon, r0.g_2.W(com.apple.trackerdetect.R.string.nearbyDevicesAccessTitle, $composer), iconModifier, n0.a_2.a_3.d, e1.d_2.a_2.b, 0.0F, null, $composer, 28040, 96);
      NearbyDevicesAccessHeaderKt.NearbyDevicesAccessHeader($composer, 0);
      TrackerDetectScreens.showNearbyDevicesAccessText($composer, 0);
      // These end calls close the groups opened for the scroll column and its node, in reverse
      // order of opening; removing or reordering one unbalances the slot table.
      $composer.D();
      $composer.D();
      $composer.E();
      $composer.D();
      $composer.D();
      // A 24-high spacer separates the scrolling body from the buttons.
      t.f1_2.a(t.c1_2.j(modifier, padding), $composer, 6);
      // Wraps the button column to its content height.
      n0.g_2 buttonsModifier = t.c1_2.o(modifier, null, false, 3);
      $composer.h(-1113030915);
      e1.s_2 buttonsPolicy = t.l_2.a(t.d_2.c, horizontalAlignment, $composer, 0);
      $composer.h(1376089394);
      x1.b_2 buttonsDensity = $composer.M(localDensity);
      x1.j_2 buttonsLayoutDirection = $composer.M(localLayoutDirection);
      w1_2 buttonsViewConfiguration = $composer.M(localViewConfiguration);
      Objects.requireNonNull(nodeCompanion);
      i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> buttonsContent = e1.p_2.b(buttonsModifier);
      if (!($composer.H() instanceof c0.d_2)) {
         e.d_2.C();
         throw null;
      }

      $composer.y();
      if ($composer.q()) {
         $composer.c(nodeFactory);
      } else {
         $composer.t();
      }

      $composer.F();
      l2.d_2.d($composer, "composer");
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer, buttonsPolicy, setMeasurePolicy);
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer, buttonsDensity, setDensity);
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer, buttonsLayoutDirection, setLayoutDirection);
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer, buttonsViewConfiguration, setViewConfiguration);
      $composer.k();
      l2.d_2.d($composer, "composer");
      x1_2 buttonsUpdater = new x1_2<>($composer);
      ((j0.b_2) (Object) buttonsContent).M(buttonsUpdater, $composer, 0);
      $composer.h(2058660585);
      $composer.h(276693625);
      NearbyDevicesWarningText($composer, 0);
      c0.f1_2<Context> localContext = androidx.compose.ui.platform.x_2.b_4;
      // The flag values 72 and 8 mark the context arguments that come from the composition locals
      // as stable for these calls.
      NextButtonScreen.show(viewModel, $composer.M(localContext), $composer, 72);
      LocationAccessScreenKt.CloseAppButton($composer.M(localContext), $composer, 8);
      // These end calls close the button column, the outer column and the function's own group, in
      // reverse order of opening.
      $composer.D();
      $composer.D();
      $composer.E();
      $composer.D();
      $composer.D();
      $composer.D();
      $composer.D();
      $composer.E();
      $composer.D();
      $composer.D();
      v1_2 scope = $composer.L();
      if (scope != null) {
         final class RecomposeScreen extends j8.j_2 implements i8.p_2 {
            @Override
            public Object N(Object composerArg, Object changedArg) {
               c0.g_2 composer = (c0.g_2) composerArg;
               ((Number) changedArg).intValue();
               NearbyDevicesAccessScreenKt.NearbyDevicesAccessScreen(viewModel, onBack, composer, $changed | 1);
               return y7.o_2.a;
            }

            public RecomposeScreen() {
               super(2);
            }
         }

         scope.a(new RecomposeScreen());
      }
   }

   /**
    * A fixed 12-sized warning line whose color follows the system dark theme.
    */
   public static final void NearbyDevicesWarningText(c0.g_2 $composer, final int $changed) {
      $composer = $composer.v(2077133222);
      Object composerInfo = c0.r_2.a;
      // With no parameters, a zero $changed means nothing forces a redraw, so the body is skipped
      // whenever the composer allows it.
      if ($changed == 0 && $composer.z()) {
         $composer.g();
      } else {
         int modifierMarker = n0.g_2.g;
         // Fills the width with 8 of bottom padding; mask 7 leaves the other sides at their
         // default.
         n0.g_2 textModifier = e.d_2.K(t.c1_2.i(n0.g_2.a_2.l, 0.0F, 1), 0.0F, 0.0F, 0.0F, 8, 7);
         String warningText = r0.g_2.W(com.apple.trackerdetect.R.string.nearbyDevicesAccessWarningText, $composer);
         long textColor;
         // color depends on the system dark theme
         if (e.d_2.D($composer)) {
            s0.q_2.a_2 colors = s0.q_2.b;
            textColor = s0.q_2.d;
         } else {
            s0.q_2.a_2 colors = s0.q_2.b;
            textColor = s0.q_2.c;
         }

         n3_2.b(warningText, textModifier, textColor, l1.f_2.t(12), null, null, null, 0L, null, new u1.b_2(3), 0L, 0, false, 0, null, null, $composer, 3120, 0, 65008);
      }

      v1_2 scope = $composer.L();
      if (scope != null) {
         final class RecomposeWarningText extends j8.j_2 implements i8.p_2 {
            @Override
            public Object N(Object composerArg, Object changedArg) {
               c0.g_2 composer = (c0.g_2) composerArg;
               ((Number) changedArg).intValue();
               NearbyDevicesAccessScreenKt.NearbyDevicesWarningText(composer, $changed | 1);
               return y7.o_2.a;
            }

            public RecomposeWarningText() {
               super(2);
            }
         }

         scope.a(new RecomposeWarningText());
      }

   }
}
