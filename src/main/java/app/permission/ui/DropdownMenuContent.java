/*
 * Supplies the body of a dropdown menu as a three-argument lambda that receives the menu's column
 * scope, the composer and the change flags. It holds the menu's expanded state and two callbacks.
 * On each run that is not skipped it emits two menu items, each with a click action remembered
 * against that state and one callback. An action is rebuilt only when the state object or its
 * callback changes, so recompositions reuse the stored actions instead of allocating new ones.
 */
package app.permission.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.DesktopMenu_desktopKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropdownMenuContent extends Lambda implements Function3 {
   public final MutableState<Boolean> expanded;
   public final Function0<Unit> onDismissRequest;
   public final Function0<Unit> onSettingsClick;

   /**
    * The superclass call fixes the arity at three, matching invoke's scope, composer and flag
    * arguments. The expanded state and both callbacks are kept in fields for every later
    * invocation.
    */
   public DropdownMenuContent(MutableState<Boolean> $expanded$delegate, Function0<Unit> $onDismissRequest, int $$dirty, Function0<Unit> $onSettingsClick) {
      super(3);
      this.expanded = $expanded$delegate;
      this.onDismissRequest = $onDismissRequest;
      this.onSettingsClick = $onSettingsClick;
   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope $this$DropdownMenu = (ColumnScope) scopeArg;
      Composer $composer = (Composer) composerArg;
      int $changed = ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
      // Skips only when the flags masked with 0x51 equal exactly 0x10 and the composer allows
      // skipping. For example, flags 0x10 skip, while 0x11 leaves 0x01 after the xor and the items
      // are emitted again.
      if (($changed & 0x51 ^ 0x10) == 0 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         MutableState<Boolean> expandedState = this.expanded;
         Function0<Unit> dismissCallback = this.onDismissRequest;
         $composer.startReplaceableGroup(-3686552);
         Object composerInfo = ComposerKt.getInvocation();
         // A single bar rather than a double one makes both changed calls run every time, so each
         // comparison is recorded and neither is lost.
         boolean changed = $composer.changed(expandedState) | $composer.changed(dismissCallback);
         Object dismissAction = $composer.rememberedValue();
         dismissRemembered: {
            // A stored action is reused only when neither input changed and a value was stored
            // before; otherwise a new one is built and stored in its place.
            if (!changed) {
               Composer.Companion composerMarker = Composer.Companion;
               if (dismissAction != Composer.Companion.getEmpty()) {
                  break dismissRemembered;
               }
            }

            dismissAction = new ResetAndConfirmAction(expandedState, dismissCallback);
            $composer.updateRememberedValue(dismissAction);
         }

         $composer.endReplaceableGroup();
         Function0 dismissClick = (Function0) dismissAction;
         DropdownMenuItems menuItems = DropdownMenuItems.INSTANCE;
         // The first item uses the remembered dismiss action as its click handler and the terms
         // label as its content.
         DesktopMenu_desktopKt.DropdownMenuItem(dismissClick, null, false, null, null, DropdownMenuItems.termsLabel, $composer, 196608, 30);
         MutableState<Boolean> expandedState2 = this.expanded;
         Function0<Unit> settingsCallback = this.onSettingsClick;
         $composer.startReplaceableGroup(-3686552);
         boolean changed2 = $composer.changed(expandedState2) | $composer.changed(settingsCallback);
         Object settingsAction = $composer.rememberedValue();
         settingsRemembered: {
            if (!changed2) {
               Composer.Companion composerMarker2 = Composer.Companion;
               if (settingsAction != Composer.Companion.getEmpty()) {
                  break settingsRemembered;
               }
            }

            // Built the same way as the first action, but from the settings callback instead of
            // the dismiss callback.
            settingsAction = new ResetAndNotifyAction(expandedState2, settingsCallback);
            $composer.updateRememberedValue(settingsAction);
         }

         $composer.endReplaceableGroup();
         DesktopMenu_desktopKt.DropdownMenuItem((Function0) settingsAction, null, false, null, null, DropdownMenuItems.acknowledgmentsLabel, $composer, 196608, 30);
      }

      // Returns Unit whether the items were skipped or emitted.
      return Unit.INSTANCE;
   }
}
