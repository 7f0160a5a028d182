package app.tracker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import androidx.compose.ui.platform.q0_2;
import androidx.compose.ui.platform.w1_2;

import c0.n2_2;
import c0.v1_2;
import c0.x1_2;

import com.apple.trackerdetect.R;
import com.apple.trackerdetect.activities.MainActivity;
import com.apple.trackerdetect.app.App;

import j4.DevicePreferences;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import l4.ContentDescriptions;

import org.json.JSONObject;

import q.s0_2;

import q4.ThemeColors;

import r4.AccessoryViewModel;

import t.c1_2;
import t.w0_2;

import y.n3_2;

import z3.AccessoryDevice;

public final class DeviceListComposablesKt {
  @SuppressLint("CoroutineCreationDuringComposition")
  public static final void DeviceList(List<AccessoryDevice> items, AccessoryViewModel viewModel, Context context, c0.g_2 $composer, int $changed) {
    l2.d_2.d(items, "items");
    l2.d_2.d(viewModel, "viewModel");
    l2.d_2.d(context, "context");
    c0.g_2 $composer2 = $composer.v(1628608086);
    n0.g_2 modifierFillMax = c1_2.g(n0.g_2.a_2.l, 0.0f, 1);
    $composer2.h(-1113030915);
    e1.s_2 columnMeasurePolicy = t.l_2.a(t.d_2.c, n0.a_2.a_3.h, $composer2, 0);
    $composer2.h(1376089394);
    x1.b_2 density = $composer2.M(q0_2.e_4);
    x1.j_2 layoutDirection = $composer2.M(q0_2.j_3);
    w1_2 viewConfiguration = $composer2.M(q0_2.n_3);
    g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
    Objects.requireNonNull(nodeCompanion);
    i8.a_2<g1.a_2> nodeConstructor = g1.a_2.a_3.b_4;
    i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> skippableContent = e1.p_2.b(modifierFillMax);
    // The current applier must be the one for layout nodes; any other applier makes this throw
    // before a node is emitted.
    if (!($composer2.H() instanceof c0.d_2)) {
      e.d_2.C();
      throw null;
    }
    $composer2.y();
    // While inserting, a new layout node is created; otherwise the existing node at this position
    // is reused.
    if ($composer2.q()) {
      $composer2.c(nodeConstructor);
    } else {
      $composer2.t();
    }
    $composer2.F();
    l2.d_2.d($composer2, "composer");
    Objects.requireNonNull(nodeCompanion);
    n2_2.b($composer2, columnMeasurePolicy, g1.a_2.a_3.e_4);
    Objects.requireNonNull(nodeCompanion);
    n2_2.b($composer2, density, g1.a_2.a_3.d_4);
    Objects.requireNonNull(nodeCompanion);
    n2_2.b($composer2, layoutDirection, g1.a_2.a_3.f);
    Objects.requireNonNull(nodeCompanion);
    n2_2.b($composer2, viewConfiguration, g1.a_2.a_3.g);
    $composer2.k();
    l2.d_2.d($composer2, "composer");
    x1_2 nodeScope = new x1_2<>($composer2);
    Integer changedFlags = 0;
    ((j0.b_2) (Object) skippableContent).M(nodeScope, $composer2, changedFlags);
    $composer2.h(2058660585);
    $composer2.h(276693625);
    $composer2.h(-32960599);
    // Walks items in order with a running index; each item is drawn as one card, and the index
    // decides the card's corner shape and whether a divider comes first.
    Iterator<AccessoryDevice> $this$forEachIndexed$iv = items.iterator();
    int index$iv = 0;
    while ($this$forEachIndexed$iv.hasNext()) {
      int index$iv2 = index$iv + 1;
      // The index can only turn negative if the counter overflows past Integer.MAX_VALUE items, in
      // which case this throws instead of drawing with a bad index.
      if (index$iv < 0) {
        androidx.savedstate.f_2.E();
        throw null;
      }
      AccessoryDevice item = (AccessoryDevice) $this$forEachIndexed$iv.next();
      int index = index$iv;
      $composer2.h(-32960555);
      // A divider goes before every card except the first, so n items get n - 1 dividers between
      // them.
      if (index > 0) {
        Header($composer2, 0);
      }
      $composer2.D();
      s0.q_2.a_2 colorCompanion = s0.q_2.b;
      long contentColor = s0.q_2.c;
      final class DeviceRow extends j8.j_2 implements i8.p_2 {
        @Override
        public Object N(Object composerArg, Object changedArg) {
          c0.g_2 rowComposer = (c0.g_2) composerArg;
          // Skips redrawing the row when the change bits mark its inputs as unchanged and the
          // composer allows skipping; otherwise the card is rebuilt.
          if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && rowComposer.z()) {
            rowComposer.g();
          } else {
            rowComposer.h(1720724156);
            // Only the outer corners of the first and last card are rounded
            v.f_2 cardShape;
            if (index == 0) {
              if (items.size() == 1) {
                cardShape = v.g_2.b(10);
              } else {
                float rounded = 10;
                float square = 0;
                cardShape = v.g_2.c(rounded, rounded, square, square);
              }
            } else if (index == items.size() - 1) {
              float square = 0;
              float rounded = 10;
              cardShape = v.g_2.c(square, square, rounded, rounded);
            } else {
              cardShape = v.g_2.b(0);
            }
            rowComposer.D();
            y.j_2 cardColors;
            // The card colour follows the current dark or light theme, so a theme change
            // recomposes the row with the matching colour.
            if (e.d_2.D(rowComposer)) {
              rowComposer.h(-1495169581);
              cardColors = y.k_2.a.b(ThemeColors.cardDark, 0L, 0L, rowComposer, 6);
              rowComposer.D();
            } else {
              rowComposer.h(-1495169464);
              cardColors = y.k_2.a.b(ThemeColors.cardLight, 0L, 0L, rowComposer, 6);
              rowComposer.D();
            }
            n0.g_2 cardModifier = c1_2.e(c1_2.o(c1_2.i(n0.g_2.a_2.l, 0.0F, 1), null, false, 3), 0.0F, 60, 1);
            float padding = 12;
            t.s0_2 contentPadding = new t.s0_2(padding, padding, padding, padding, null);
            y.o_2.b(new DeviceClickAction(viewModel, context, item, index), cardModifier, false, null, null, cardShape, null, cardColors, contentPadding,
                (i8.q_2) e.d_2.x(rowComposer, -819892065, true, new FirstSeenLabel(item, viewModel, index)), rowComposer, 905969712, 92);
          }
          return y7.o_2.a;
        }

        public DeviceRow() {
          super(2);
        }
      }
      ColoredContentKt.ColoredContent(contentColor, (i8.p_2) e.d_2.x($composer2, -819890748, true, new DeviceRow()), $composer2, 54);
      index$iv = index$iv2;
    }
    $composer2.D();
    // The count line is left out for an empty list, so an empty list draws only the empty column.
    if (!items.isEmpty()) {
      ItemCountText(items.size(), $composer2, 0);
    }
    $composer2.D();
    $composer2.D();
    $composer2.E();
    $composer2.D();
    $composer2.D();
    // A non-null scope means this call can be recomposed alone; the lambda registered on it
    // re-runs the function with the same arguments, with bit 1 set in the change flags.
    v1_2 scopeUpdate = $composer2.L();
    if (scopeUpdate != null) {
      final class DeviceListRestart extends j8.j_2 implements i8.p_2 {
        @Override
        public Object N(Object composerArg, Object changedArg) {
          c0.g_2 restartComposer = (c0.g_2) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.DeviceList(items, viewModel, context, restartComposer, $changed | 1);
          return y7.o_2.a;
        }

        public DeviceListRestart() {
          super(2);
        }
      }
      scopeUpdate.a(new DeviceListRestart());
    }
  }

  public static final void ItemCountText(int num, c0.g_2 $composer, int $changed) {
    int $changed2;
    int $dirty = $changed;
    c0.g_2 $composer2 = $composer.v(1201651663);
    // Only when the caller has not already supplied change information for num is it compared
    // against the remembered value, and the result is recorded in the flags.
    if (($dirty & 14) == 0) {
      $changed2 = $dirty | ($composer2.l(num) ? 4 : 2);
    } else {
      $changed2 = $dirty;
    }
    // Content is emitted unless the flags say num is unchanged and the composer permits skipping.
    if ((($changed2 & 11) ^ 2) != 0 || !$composer2.z()) {
      n0.g_2.a_2 modifierCompanion = n0.g_2.a_2.l;
      float height = 60;
      n0.g_2 modifierO = c1_2.o(c1_2.i(c1_2.e(modifierCompanion, 0.0f, height, 1), 0.0f, 1), null, false, 3);
      float padding = 12;
      n0.g_2 modifierPadded = e.d_2.J(modifierO, height, padding, padding, padding);
      n0.a_2 boxAlignment = n0.a_2.a_3.d;
      $composer2.h(-1990474327);
      e1.s_2 boxMeasurePolicy = t.f_2.d(boxAlignment, false, $composer2, 6);
      $composer2.h(1376089394);
      x1.b_2 density = $composer2.M(q0_2.e_4);
      x1.j_2 layoutDirection = $composer2.M(q0_2.j_3);
      w1_2 viewConfiguration = $composer2.M(q0_2.n_3);
      g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
      Objects.requireNonNull(nodeCompanion);
      i8.a_2<g1.a_2> nodeConstructor = g1.a_2.a_3.b_4;
      i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> skippableContent = e1.p_2.b(modifierPadded);
      if (!($composer2.H() instanceof c0.d_2)) {
        e.d_2.C();
        throw null;
      }
      $composer2.y();
      if ($composer2.q()) {
        $composer2.c(nodeConstructor);
      } else {
        $composer2.t();
      }
      o.g_2.a($composer2, $composer2, "composer", nodeCompanion);
      n2_2.b($composer2, boxMeasurePolicy, g1.a_2.a_3.e_4);
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer2, density, g1.a_2.a_3.d_4);
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer2, layoutDirection, g1.a_2.a_3.f);
      Objects.requireNonNull(nodeCompanion);
      x1_2 nodeScope = y.b_2.a($composer2, viewConfiguration, g1.a_2.a_3.g, $composer2, "composer", $composer2);
      Integer changedFlags = 0;
      ((j0.b_2) (Object) skippableContent).M(nodeScope, $composer2, changedFlags);
      $composer2.h(2058660585);
      $composer2.h(-1253629305);
      n0.g_2 modifierI = c1_2.i(modifierCompanion, 0.0f, 1);
      Object[] objArr = {num};
      $composer2.h(1248453806);
      String string;
      // The text comes from a plural resource chosen by num, with num also passed as the format
      // argument, so the wording follows the language's plural rules for that count.
      l2.d_2.c(string = $composer2.M(androidx.compose.ui.platform.x_2.b_4).getResources()
          .getQuantityString(R.plurals.numItemsFound, num, Arrays.copyOf(objArr, objArr.length)),
          "LocalContext.current.res…d, quantity, *formatArgs)");
      $composer2.D();
      long fontSize = l1.f_2.t(17);
      long textColor = ThemeColors.secondaryGray;
      p1.h_2.a_2 fontWeightCompanion = p1.h_2.m;
      n3_2.b(string, modifierI, textColor, fontSize, null, p1.h_2.r, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, 200112, 0, 65488);
      o.e_2.a($composer2);
    } else {
      $composer2.g();
    }
    v1_2 scopeUpdate = $composer2.L();
    if (scopeUpdate != null) {
      final class ItemCountTextRestart extends j8.j_2 implements i8.p_2 {
        @Override
        public Object N(Object composerArg, Object changedArg) {
          c0.g_2 restartComposer = (c0.g_2) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.ItemCountText(num, restartComposer, $changed | 1);
          return y7.o_2.a;
        }

        public ItemCountTextRestart() {
          super(2);
        }
      }
      scopeUpdate.a(new ItemCountTextRestart());
    }
  }

  /**
   * Runs as a composable, so the read, compare and write happen on every composition of the
   * caller, keyed by the Bluetooth address of the item's device.
   */
  public static final void updateLastSeen(AccessoryDevice item, c0.g_2 $composer, int $changed) {
    l2.d_2.d(item, "item");
    c0.g_2 $composer2 = $composer.v(-760222701);
    String deviceAddress = item.bluetoothDevice.getAddress();
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appContext());
    l2.d_2.c(defaultSharedPreferences, "getDefaultSharedPreferences(App.appContext())");
    DevicePreferences devicePreferences = new DevicePreferences(defaultSharedPreferences);
    l2.d_2.c(deviceAddress, "deviceAddress");
    String readKey = q1.i_2.k(deviceAddress);
    l2.d_2.d(readKey, "key");
    // When no value is stored for this address, the default is the current clock, so the min below
    // keeps the current time and that becomes the first stored value. A stored value that is not a
    // decimal long makes Long.parseLong throw NumberFormatException.
    String storedValue = devicePreferences.preferences.getString(readKey, String.valueOf(SystemClock.elapsedRealtime()));
    Long lValueOf;
    if (storedValue == null) {
      lValueOf = null;
    } else {
      lValueOf = Long.parseLong(storedValue);
    }
    // Keep the earliest timestamp known for this device
    long oldestElapsedRealtime = SystemClock.elapsedRealtime();
    if (lValueOf != null) {
      // Taking the minimum keeps firstSeen from ever moving later across repeated compositions, so
      // the earliest time recorded for this address survives.
      oldestElapsedRealtime = Math.min(lValueOf.longValue(), oldestElapsedRealtime);
    }
    String writeKey = q1.i_2.k(deviceAddress);
    String writeValue = String.valueOf(oldestElapsedRealtime);
    l2.d_2.d(writeKey, "key");
    l2.d_2.d(writeValue, "value");
    // apply() writes asynchronously, so a read straight after this may still see the old value;
    // firstSeen is set from the computed local value, not read back from preferences.
    devicePreferences.preferences.edit().putString(writeKey, writeValue).apply();
    item.firstSeen.setValue(oldestElapsedRealtime);
    v1_2 scopeUpdate = $composer2.L();
    if (scopeUpdate != null) {
      final class UpdateLastSeenRestart extends j8.j_2 implements i8.p_2 {
        @Override
        public Object N(Object composerArg, Object changedArg) {
          c0.g_2 restartComposer = (c0.g_2) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.updateLastSeen(item, restartComposer, $changed | 1);
          return y7.o_2.a;
        }

        public UpdateLastSeenRestart() {
          super(2);
        }
      }
      scopeUpdate.a(new UpdateLastSeenRestart());
    }
  }

  public static final long secondsSince(Long referenceElapsedRealtime) {
    // Returns whole seconds elapsed since the given elapsedRealtime value, truncating toward zero:
    // a reference of 120000 ms read at 125400 ms gives 5400 / 1000 = 5. A null reference, or one
    // equal to or later than the current clock, gives 0 rather than a negative count.
    return (referenceElapsedRealtime == null || SystemClock.elapsedRealtime() <= referenceElapsedRealtime.longValue()) ? 0 : (SystemClock.elapsedRealtime() - referenceElapsedRealtime.longValue()) / 1000;
  }

  public static final void PrimaryText(String text, c0.g_2 $composer, int $changed) {
    c0.g_2 $composer2;
    long textColor;
    int $dirty;
    l2.d_2.d(text, "text");
    c0.g_2 $composer3 = $composer.v(1665796412);
    // Compares text against the remembered value only when the caller left its change bits unset;
    // the resulting flags drive both skipping and what is passed on to the text call.
    if (($changed & 14) == 0) {
      $dirty = $changed | ($composer3.I(text) ? 4 : 2);
      $composer2 = $composer3;
    } else {
      $composer2 = $composer3;
      $dirty = $changed;
    }
    if ((($dirty & 11) ^ 2) != 0 || !$composer3.z()) {
      n0.g_2 modifierI = c1_2.i(n0.g_2.a_2.l, 0.0f, 1);
      // Primary text switches between two fixed colours by theme, unlike secondary text which
      // always uses the same grey.
      if (e.d_2.D($composer3)) {
        s0.q_2.a_2 colorCompanion = s0.q_2.b;
        textColor = s0.q_2.d;
      } else {
        s0.q_2.a_2 colorCompanion2 = s0.q_2.b;
        textColor = s0.q_2.c;
      }
      long jT = l1.f_2.t(17);
      p1.h_2.a_2 fontWeightCompanion = p1.h_2.m;
      n3_2.b(text, modifierI, textColor, jT, null, p1.h_2.s, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, $dirty & 14 | 199728, 0, 65488);
    } else {
      $composer2.g();
    }
    v1_2 scopeUpdate = $composer2.L();
    if (scopeUpdate != null) {
      final class PrimaryTextRestart extends j8.j_2 implements i8.p_2 {
        @Override
        public Object N(Object composerArg, Object changedArg) {
          c0.g_2 restartComposer = (c0.g_2) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.PrimaryText(text, restartComposer, $changed | 1);
          return y7.o_2.a;
        }

        public PrimaryTextRestart() {
          super(2);
        }
      }
      scopeUpdate.a(new PrimaryTextRestart());
    }
  }

  public static final void SecondaryText(String text, c0.g_2 $composer, int $changed) {
    c0.g_2 $composer2;
    int $dirty;
    l2.d_2.d(text, "text");
    c0.g_2 $composer3 = $composer.v(-525431137);
    if (($changed & 14) == 0) {
      $dirty = $changed | ($composer3.I(text) ? 4 : 2);
      $composer2 = $composer3;
    } else {
      $composer2 = $composer3;
      $dirty = $changed;
    }
    if ((($dirty & 11) ^ 2) != 0 || !$composer3.z()) {
      n0.g_2 modifierI = c1_2.i(n0.g_2.a_2.l, 0.0f, 1);
      long textColor = ThemeColors.secondaryGray;
      long jT = l1.f_2.t(15);
      p1.h_2.a_2 fontWeightCompanion = p1.h_2.m;
      n3_2.b(text, modifierI, textColor, jT, null, p1.h_2.r, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, $dirty & 14 | 200112, 0, 65488);
    } else {
      $composer2.g();
    }
    v1_2 scopeUpdate = $composer2.L();
    if (scopeUpdate != null) {
      final class SecondaryTextRestart extends j8.j_2 implements i8.p_2 {
        @Override
        public Object N(Object composerArg, Object changedArg) {
          c0.g_2 restartComposer = (c0.g_2) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.SecondaryText(text, restartComposer, $changed | 1);
          return y7.o_2.a;
        }

        public SecondaryTextRestart() {
          super(2);
        }
      }
      scopeUpdate.a(new SecondaryTextRestart());
    }
  }

  public static final void DeviceIcon(AccessoryDevice item, c0.g_2 $composer, int $changed) {
    try {
      c0.g_2 $composer2 = $composer.v(-2147353298);
      n0.g_2 modifierK = c1_2.k(n0.g_2.a_2.l, 36);
      $composer2.h(-1990474327);
      e1.s_2 boxMeasurePolicy = t.f_2.d(n0.a_2.a_3.b, false, $composer2, 0);
      $composer2.h(1376089394);
      x1.b_2 density = $composer2.M(q0_2.e_4);
      x1.j_2 layoutDirection = $composer2.M(q0_2.j_3);
      w1_2 viewConfiguration = $composer2.M(q0_2.n_3);
      Objects.requireNonNull(g1.a_2.d_4);
      i8.a_2<g1.a_2> nodeConstructor = g1.a_2.a_3.b_4;
      i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> skippableContent = e1.p_2.b(modifierK);
      if (!($composer2.H() instanceof c0.d_2)) {
        e.d_2.C();
        throw null;
      }
      $composer2.y();
      if ($composer2.q()) {
        $composer2.c(nodeConstructor);
      } else {
        $composer2.t();
      }
      $composer2.F();
      l2.d_2.d($composer2, "composer");
      n2_2.b($composer2, boxMeasurePolicy, g1.a_2.a_3.e_4);
      n2_2.b($composer2, density, g1.a_2.a_3.d_4);
      n2_2.b($composer2, layoutDirection, g1.a_2.a_3.f);
      x1_2 nodeScope = y.b_2.a($composer2, viewConfiguration, g1.a_2.a_3.g, $composer2, "composer", $composer2);
      Integer changedFlags = 0;
      ((j0.b_2) (Object) skippableContent).M(nodeScope, $composer2, changedFlags);
      $composer2.h(2058660585);
      $composer2.h(-1253629305);
      String str = null;
      // The device type's ordinal picks the icon: 0 draws the bordered icon, 1 draws the product
      // image from the icon cache, and any other value leaves the 36-unit box empty.
      int ordinal = item.type.ordinal();
      if (ordinal == 0) {
        $composer2.h(529584480);
        AirTagBorderIcon(item, $composer2, 8);
        $composer2.D();
      } else if (ordinal != 1) {
        $composer2.h(529585012);
        $composer2.D();
      } else {
        $composer2.h(529584566);
        JSONObject productInfo = item.productInfo;
        // Without product info the lookup key stays null.
        if (productInfo != null) {
          // getJSONObject and getString throw JSONException when the key is absent; that escapes
          // through the catch below unchanged.
          JSONObject assets = productInfo.getJSONObject("assets");
          if (assets != null) {
            str = assets.getString("defaultListIcon3x");
          }
        }
        Bitmap bitmap = MainActivity.getViewModel().getIconCache().getBitmap(str);
        // A cache miss falls back to the default accessory drawable, so a type-1 device always
        // shows some icon.
        if (bitmap != null) {
          $composer2.h(529584827);
          BitmapIcon(bitmap, item, $composer2, 72);
          $composer2.D();
        } else {
          $composer2.h(529584910);
          DefaultAccessoryIcon(item, $composer2, 8);
          $composer2.D();
        }
        $composer2.D();
      }
      $composer2.D();
      $composer2.D();
      $composer2.E();
      $composer2.D();
      $composer2.D();
      v1_2 scopeUpdate = $composer2.L();
      if (scopeUpdate != null) {
        scopeUpdate.a(new DeviceIconRestart(item, $changed));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static final void AirTagBorderIcon(AccessoryDevice item, c0.g_2 $composer, int $changed) {
    c0.g_2 $composer2 = $composer.v(263483564);
    // The drawable and its content description both depend on the item and the theme, so a theme
    // change swaps the light and dark artwork.
    s0_2.a(q0.h_2.z(e.d_2.D($composer2) ? R.drawable.listview___border___airtag___dark : R.drawable.listview___border___airtag___light, $composer2, 0),
        ContentDescriptions.forAccessory(item, $composer2), null, null, e1.d_2.a_2.c, 0.0f, null, $composer2, 24584, 108);
    v1_2 scopeUpdate = $composer2.L();
    if (scopeUpdate != null) {
      final class AirTagBorderIconRestart extends j8.j_2 implements i8.p_2 {
        @Override
        public Object N(Object composerArg, Object changedArg) {
          c0.g_2 restartComposer = (c0.g_2) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.AirTagBorderIcon(item, restartComposer, $changed | 1);
          return y7.o_2.a;
        }

        public AirTagBorderIconRestart() {
          super(2);
        }
      }
      scopeUpdate.a(new AirTagBorderIconRestart());
    }
  }

  public static final void DefaultAccessoryIcon(AccessoryDevice item, c0.g_2 $composer, int $changed) {
    c0.g_2 $composer2 = $composer.v(1896508356);
    s0_2.a(q0.h_2.z(e.d_2.D($composer2) ? R.drawable.ic_default_accessory_listview_dark : R.drawable.ic_default_accessory_listview_light, $composer2, 0),
        ContentDescriptions.forAccessory(item, $composer2), null, null, e1.d_2.a_2.c, 0.0f, null, $composer2, 24584, 108);
    v1_2 scopeUpdate = $composer2.L();
    if (scopeUpdate != null) {
      final class DefaultAccessoryIconRestart extends j8.j_2 implements i8.p_2 {
        @Override
        public Object N(Object composerArg, Object changedArg) {
          c0.g_2 restartComposer = (c0.g_2) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.DefaultAccessoryIcon(item, restartComposer, $changed | 1);
          return y7.o_2.a;
        }

        public DefaultAccessoryIconRestart() {
          super(2);
        }
      }
      scopeUpdate.a(new DefaultAccessoryIconRestart());
    }
  }

  public static final void BitmapIcon(Bitmap bitmap, AccessoryDevice item, c0.g_2 $composer, int $changed) {
    c0.g_2 $composer2 = $composer.v(1536337086);
    s0_2.b(r0.g_2.k(bitmap), ContentDescriptions.forAccessory(item, $composer2), null, null, e1.d_2.a_2.c, 0.0f, null, 0, $composer2, 24584, 236);
    v1_2 scopeUpdate = $composer2.L();
    if (scopeUpdate != null) {
      final class BitmapIconRestart extends j8.j_2 implements i8.p_2 {
        @Override
        public Object N(Object composerArg, Object changedArg) {
          c0.g_2 restartComposer = (c0.g_2) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.BitmapIcon(bitmap, item, restartComposer, $changed | 1);
          return y7.o_2.a;
        }

        public BitmapIconRestart() {
          super(2);
        }
      }
      scopeUpdate.a(new BitmapIconRestart());
    }
  }

  public static final void Header(c0.g_2 $composer, int $changed) {
    c0.g_2 $composer2;
    c0.g_2 $composer3 = $composer.v(-1454073520);
    // Header has no parameters, so it is skipped whenever the caller passes no change flags and
    // skipping is allowed.
    if ($changed != 0 || !$composer3.z()) {
      n0.g_2.a_2 modifierCompanion = n0.g_2.a_2.l;
      $composer2 = $composer3;
      n0.g_2 modifierT = e.d_2.t(modifierCompanion, e.d_2.D($composer3) ? ThemeColors.cardDark : ThemeColors.cardLight, null, 2);
      $composer2.h(-1989997165);
      e1.s_2 rowMeasurePolicy = w0_2.a(t.d_2.b, n0.a_2.a_3.e, $composer2, 0);
      $composer2.h(1376089394);
      x1.b_2 density = $composer2.M(q0_2.e_4);
      x1.j_2 layoutDirection = $composer2.M(q0_2.j_3);
      w1_2 viewConfiguration = $composer2.M(q0_2.n_3);
      g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
      Objects.requireNonNull(nodeCompanion);
      i8.a_2<g1.a_2> nodeConstructor = g1.a_2.a_3.b_4;
      i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> skippableContent = e1.p_2.b(modifierT);
      if (!($composer2.H() instanceof c0.d_2)) {
        e.d_2.C();
        throw null;
      }
      $composer2.y();
      if ($composer2.q()) {
        $composer2.c(nodeConstructor);
      } else {
        $composer2.t();
      }
      o.g_2.a($composer2, $composer2, "composer", nodeCompanion);
      n2_2.b($composer2, rowMeasurePolicy, g1.a_2.a_3.e_4);
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer2, density, g1.a_2.a_3.d_4);
      Objects.requireNonNull(nodeCompanion);
      n2_2.b($composer2, layoutDirection, g1.a_2.a_3.f);
      Objects.requireNonNull(nodeCompanion);
      x1_2 nodeScope = y.b_2.a($composer2, viewConfiguration, g1.a_2.a_3.g, $composer2, "composer", $composer2);
      Integer changedFlags = 0;
      ((j0.b_2) (Object) skippableContent).M(nodeScope, $composer2, changedFlags);
      $composer2.h(2058660585);
      $composer2.h(-326682362);
      // The divider spans the full width on the card background colour, so it sits inside the
      // stacked block of cards instead of breaking it.
      ListDivider.INSTANCE.Divider(c1_2.i(modifierCompanion, 0.0f, 1), ThemeColors.secondaryGray, 1, 60, $composer2, 28086);
      o.e_2.a($composer2);
    } else {
      $composer2 = $composer3;
      $composer2.g();
    }
    v1_2 scopeUpdate = $composer2.L();
    if (scopeUpdate != null) {
      final class HeaderRestart extends j8.j_2 implements i8.p_2 {
        @Override
        public Object N(Object composerArg, Object changedArg) {
          c0.g_2 restartComposer = (c0.g_2) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.Header(restartComposer, $changed | 1);
          return y7.o_2.a;
        }

        public HeaderRestart() {
          super(2);
        }
      }
      scopeUpdate.a(new HeaderRestart());
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
