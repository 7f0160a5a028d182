package app.permission.ui;

import android.content.Context;

import androidx.compose.ui.platform.w1_2;

import app.viewmodel.AccessoryViewModel;

import c0.n2_2;
import c0.v1_2;
import c0.x1_2;

import java.util.Objects;

import y.p1_2;

public final class NfcPermissionPopupKt {
   /**
    * Shows an NFC permission dialog while show is true, built from four localized strings and
    * dismiss and settings actions bound to the view model.
    */
   public static final void NfcPermissionPopup(final AccessoryViewModel viewModel, final Context context, final boolean show, c0.g_2 $composer, final int $changed) {
      l2.d_2.d(viewModel, "viewModel");
      l2.d_2.d(context, "context");
      $composer = $composer.v(-1899666742);
      Object composerInfo = c0.r_2.a;
      $composer.h(-3687241);
      Object visibleState = $composer.i();
      int composerMarker = c0.g_2.a_5;
      // The remembered slot holds the sentinel only on first composition, so the state is created
      // once and then reused on every recomposition.
      if (visibleState == c0.g_2.a_2.b) {
         visibleState = e.a_2.l(Boolean.FALSE, null, 2, null);
         $composer.x(visibleState);
      }

      $composer.D();
      final c0.w0_2<Boolean> visible$delegate = (c0.w0_2<Boolean>) visibleState;
      g4.a_2.a_3 logger = g4.a_2.a;
      Objects.requireNonNull(logger);
      if (g4.a_2.b.length > 0) {
         logger.a(null, "Showing the NFCPermissionPopup");
      }

      final String nfcPermissionTitle = r0.g_2.W(com.apple.trackerdetect.R.string.nfcPermissionTitleText, $composer);
      final String nfcPermissionText = r0.g_2.W(com.apple.trackerdetect.R.string.nfcPermissionText, $composer);
      final String dismissText = r0.g_2.W(com.apple.trackerdetect.R.string.dismissText, $composer);
      final String settingsText = r0.g_2.W(com.apple.trackerdetect.R.string.settingsText, $composer);
      // The caller's flag overwrites the remembered state on every composition, so show, not the
      // earlier stored value, decides visibility.
      visible$delegate.setValue(show);
      if (visible$delegate.getValue()) {
         // Column holding the alert dialog, emitted as a layout node
         final class DialogContent extends j8.j_2 implements i8.p_2 {
            @Override
            public Object N(Object composerArg, Object changedArg) {
               c0.g_2 composer = (c0.g_2) composerArg;
               // Masking with 0xb and flipping bit 2 yields zero only when the arguments are known
               // unchanged; then, if the composer can skip, the body is not re-emitted.
               if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.z()) {
                  composer.g();
               } else {
                  composer.h(-1113030915);
                  Object contentInfo = c0.r_2.a;
                  n0.g_2.a_2 modifier = n0.g_2.a_2.l;
                  t.d_2 arrangement = t.d_2.a;
                  e1.s_2 measurePolicy = t.l_2.a(t.d_2.c, n0.a_2.a_3.h, composer, 0);
                  composer.h(1376089394);
                  x1.b_2 density = composer.M(androidx.compose.ui.platform.q0_2.e_4);
                  x1.j_2 layoutDirection = composer.M(androidx.compose.ui.platform.q0_2.j_3);
                  w1_2 viewConfiguration = composer.M(androidx.compose.ui.platform.q0_2.n_3);
                  Objects.requireNonNull(g1.a_2.d_4);
                  i8.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
                  i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> content = e1.p_2.b(modifier);
                  // Emitting a layout node needs the composer's applier to be of the expected
                  // type; any other applier ends in the throw that follows.
                  if (!(composer.H() instanceof c0.d_2)) {
                     e.d_2.C();
                     throw null;
                  }

                  composer.y();
                  // A new node is created only while inserting; otherwise the existing node is
                  // reused and only updated below.
                  if (composer.q()) {
                     composer.c(nodeFactory);
                  } else {
                     composer.t();
                  }

                  composer.F();
                  l2.d_2.d(composer, "composer");
                  n2_2.b(composer, measurePolicy, g1.a_2.a_3.e_4);
                  n2_2.b(composer, density, g1.a_2.a_3.d_4);
                  n2_2.b(composer, layoutDirection, g1.a_2.a_3.f);
                  x1_2 updater = y.b_2.a(composer, viewConfiguration, g1.a_2.a_3.g, composer, "composer", composer);
                  ((j0.b_2) (Object) content).M(updater, composer, 0);
                  composer.h(2058660585);
                  composer.h(276693625);
                  // The slot lambdas are keyed with fixed integers so the same composable
                  // instances survive recomposition; the dismiss, confirm, title and text slots
                  // each capture the state they close over.
                  y.h_2.a(new DismissPopupAction(viewModel, visible$delegate), (i8.p_2) e.d_2.x(composer, -819893050, true, new DismissButtonContent(viewModel, visible$delegate, dismissText)), null, (i8.p_2) e.d_2.x(composer, -819893572, true, new HomeScaffoldContent(viewModel, visible$delegate, context, settingsText)), (i8.p_2) e.d_2.x(composer, -819895981, true, new StyledText(nfcPermissionTitle)), (i8.p_2) e.d_2.x(composer, -819892257, true, new PlainText(nfcPermissionText)), null, 0L, 0L, null, composer, 224304, 964);
                  o.e_2.a(composer);
               }

               return y7.o_2.a;
            }

            public DialogContent() {
               super(2);
            }
         }

         p1_2.a(null, null, null, (i8.p_2) e.d_2.x($composer, -819896232, true, new DialogContent()), $composer, 3072, 7);
      }

      // A non-null scope means this call can be recomposed alone; it re-enters with bit 1 set in
      // $changed so the call is marked as forced.
      v1_2 scope = $composer.L();
      if (scope != null) {
         final class RecomposePopup extends j8.j_2 implements i8.p_2 {
            @Override
            public Object N(Object composerArg, Object changedArg) {
               c0.g_2 composer = (c0.g_2) composerArg;
               ((Number) changedArg).intValue();
               NfcPermissionPopupKt.NfcPermissionPopup(viewModel, context, show, composer, $changed | 1);
               return y7.o_2.a;
            }

            public RecomposePopup() {
               super(2);
            }
         }

         scope.a(new RecomposePopup());
      }

   }
}
