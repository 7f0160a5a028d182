package app.permission.ui;

/**
 * Content of a dropdown with two items, each of which clears the expanded state and runs one
 * callback.
 */
public final class DropdownMenuContent extends j8.j_2 implements i8.q_2 {
   public final c0.w0_2<Boolean> expanded;
   public final i8.a_2<y7.o_2> onDismissRequest;
   public final i8.a_2<y7.o_2> onSettingsClick;

   /**
    * The $$dirty argument is accepted but not stored.
    */
   public DropdownMenuContent(c0.w0_2<Boolean> $expanded$delegate, i8.a_2<y7.o_2> $onDismissRequest, int $$dirty, i8.a_2<y7.o_2> $onSettingsClick) {
      super(3);
      this.expanded = $expanded$delegate;
      this.onDismissRequest = $onDismissRequest;
      this.onSettingsClick = $onSettingsClick;
   }

   @Override
   public Object M(Object scopeArg, Object composerArg, Object changedArg) {
      t.m_2 $this$DropdownMenu = (t.m_2) scopeArg;
      c0.g_2 $composer = (c0.g_2) composerArg;
      int $changed = ((Number) changedArg).intValue();
      l2.d_2.d($this$DropdownMenu, "$this$DropdownMenu");
      // Masking with 0x51 and flipping bit 0x10 gives zero only when the inputs are known
      // unchanged, so the body can be skipped if the composer allows it.
      if (($changed & 0x51 ^ 0x10) == 0 && $composer.z()) {
         $composer.g();
      } else {
         c0.w0_2<Boolean> expandedState = this.expanded;
         i8.a_2<y7.o_2> dismissCallback = this.onDismissRequest;
         $composer.h(-3686552);
         Object composerInfo = c0.r_2.a;
         // Both inputs are compared with a non-short-circuit or, so each is recorded in the slot
         // table even when the first differs.
         boolean changed = $composer.I(expandedState) | $composer.I(dismissCallback);
         Object dismissAction = $composer.i();
         dismissRemembered: {
            // The cached action is reused only when neither input changed and the slot is already
            // filled; otherwise a new one is built and stored.
            if (!changed) {
               int composerMarker = c0.g_2.a_5;
               if (dismissAction != c0.g_2.a_2.b) {
                  break dismissRemembered;
               }
            }

            dismissAction = new ResetAndConfirmAction(expandedState, dismissCallback);
            $composer.x(dismissAction);
         }

         $composer.D();
         i8.a_2 dismissClick = (i8.a_2) dismissAction;
         DropdownMenuItems menuItems = DropdownMenuItems.INSTANCE;
         y.i_2.b(dismissClick, null, false, null, null, DropdownMenuItems.dismissItemContent, $composer, 196608, 30);
         c0.w0_2<Boolean> expandedState2 = this.expanded;
         i8.a_2<y7.o_2> settingsCallback = this.onSettingsClick;
         $composer.h(-3686552);
         // Same caching rule as the dismiss item, keyed on the settings callback instead.
         boolean changed2 = $composer.I(expandedState2) | $composer.I(settingsCallback);
         Object settingsAction = $composer.i();
         settingsRemembered: {
            if (!changed2) {
               int composerMarker2 = c0.g_2.a_5;
               if (settingsAction != c0.g_2.a_2.b) {
                  break settingsRemembered;
               }
            }

            settingsAction = new ResetAndNotifyAction(expandedState2, settingsCallback);
            $composer.x(settingsAction);
         }

         $composer.D();
         y.i_2.b((i8.a_2) settingsAction, null, false, null, null, DropdownMenuItems.settingsItemContent, $composer, 196608, 30);
      }

      return y7.o_2.a;
   }
}
