/*
 * Renders a vertical list of accessory devices as Jetpack Compose UI, with one tappable card per
 * device, a divider between cards and a localized item count below the list. DeviceList walks the
 * list in order. It picks each card's corner shape from the card's position and its colours from
 * the system dark-theme flag, then passes click handling and card contents to lambdas built from
 * the device, the view model and the index. The smaller composables draw text styles, a per-device
 * icon chosen by device type, and dividers. updateLastSeen keeps the earliest first-seen
 * elapsed-realtime value per device address in default shared preferences and copies it into the
 * device's timestamp. Every composable opens a restart group and, when the runtime hands back a
 * scope, registers a lambda that calls it again with the same arguments.
 */
package app.tracker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.apple.trackerdetect.R;
import com.apple.trackerdetect.activities.MainActivity;
import com.apple.trackerdetect.app.App;

import storage.DevicePreferences;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import labels.DeviceNames;

import org.json.JSONObject;

import theme.AppColors;

import viewmodel.AccessoryViewModel;

import app.ble2.AccessoryDevice;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import foundation.Backgrounds;
import foundation.RoundedCornerShapes;
import foundation.Sizes;
import helpers.ComposeColors;
import helpers.ComposeSupport;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.Buttons;
import material.NodeUpdates;
import material.TextKt;
import runtime.Updater;

/**
 * Stateless holder of static composable functions. Each one takes a Composer and a change bitmask
 * last, and each start of a group or node must be matched by its end in reverse order, or the
 * composition's slot table is corrupted.
 */
public final class DeviceListComposablesKt {
  /**
   * Draws a full-size column. For each device it emits a separator (except before the first) and a
   * card, then adds a count line when the list is non-empty. With three devices this gives card,
   * separator, card, separator, card and a count of 3. $changed is never checked here, so this
   * body always runs when called and is never skipped.
   */
  @SuppressLint("CoroutineCreationDuringComposition")
  public static final void DeviceList(List<AccessoryDevice> items, AccessoryViewModel viewModel, Context context, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(context, "context");
    // The group key passed here must stay unchanged between compositions so that the runtime can
    // match this call's stored state. The same key appears again only through the restart lambda
    // registered at the end.
    Composer $composer2 = $composer.startRestartGroup(1628608086);
    Modifier modifierFillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
    $composer2.startReplaceableGroup(-1113030915);
    // Children are stacked from the top and aligned to the start edge. This policy is later stored
    // on the column node by the Updater calls.
    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(1376089394);
    // Density, layout direction and view configuration are read from composition locals so that
    // the new node measures and handles touch like its surroundings.
    Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
    LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Objects.requireNonNull(nodeCompanion);
    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(modifierFillMax);
    // getApplier() returning null fails this instanceof test, and invalidApplier then throws
    // before any node is created.
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
      throw null;
    }
    $composer2.startReusableNode();
    // On first composition a fresh layout node is built from the constructor. On later passes the
    // node already in the slot table is reused, so the Updater calls below only refresh its
    // properties.
    if ($composer2.getInserting()) {
      $composer2.createNode(nodeConstructor);
    } else {
      $composer2.useNode();
    }
    // Reusing is switched off while the node's measure policy, density, layout direction and view
    // configuration are written, and switched back on straight after.
    $composer2.disableReusing();
    Intrinsics.checkNotNullParameter($composer2, "composer");
    Objects.requireNonNull(nodeCompanion);
    Updater.set($composer2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    Objects.requireNonNull(nodeCompanion);
    Updater.set($composer2, density, ComposeUiNode.Companion.getSetDensity());
    Objects.requireNonNull(nodeCompanion);
    Updater.set($composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
    Objects.requireNonNull(nodeCompanion);
    Updater.set($composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
    $composer2.enableReusing();
    Intrinsics.checkNotNullParameter($composer2, "composer");
    SkippableUpdater nodeScope = NodeUpdates.skippableUpdater($composer2);
    // Applies the fill-max-size modifier to the node through the skippable updater before any
    // child content is emitted.
    skippableContent.invoke(nodeScope, $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    $composer2.startReplaceableGroup(276693625);
    $composer2.startReplaceableGroup(-32960599);
    // Manual index tracking: itemIndex is the position of the item about to be read and nextIndex
    // is stored back at the end of each pass. For an empty list the loop body never runs and only
    // the closing groups are emitted.
    Iterator<AccessoryDevice> itemIterator = items.iterator();
    int itemIndex = 0;
    while (itemIterator.hasNext()) {
      int nextIndex = itemIndex + 1;
      // itemIndex goes negative only after int overflow past Integer.MAX_VALUE items, and in that
      // case iteration stops with an exception.
      if (itemIndex < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      AccessoryDevice item = itemIterator.next();
      int index = itemIndex;
      $composer2.startReplaceableGroup(-32960555);
      // The separator sits inside its own replaceable group even when index is 0 and nothing is
      // drawn. This keeps the group structure the same for every item.
      if (index > 0) {
        CardSeparator($composer2, 0);
      }
      $composer2.endReplaceableGroup();
      long contentColor = ComposeColors.black();
      // Content of one card, run by ColoredContent. It captures index, item, items, viewModel and
      // context from the loop pass that created it.
      final class DeviceRow extends Lambda implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer rowComposer = (Composer) composerArg;
          // Bits 0, 1 and 3 of the change mask are tested. Only when they equal exactly 2 and the
          // composer allows skipping is the body skipped; any other value redraws the card.
          if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && rowComposer.getSkipping()) {
            rowComposer.skipToGroupEnd();
          } else {
            rowComposer.startReplaceableGroup(1720724156);
            // Only the outer corners of the first and last card are rounded
            RoundedCornerShape cardShape;
            // Three items trace to: index 0 gets (10, 10, 0, 0), index 1 gets radius 0 on all
            // corners, and index 2 gets (0, 0, 10, 10). A single item hits the first branch with
            // size 1 and gets radius 10 on all four corners.
            if (index == 0) {
              if (items.size() == 1) {
                cardShape = RoundedCornerShapes.roundedCornerShape(10);
              } else {
                float rounded = 10;
                float square = 0;
                cardShape = RoundedCornerShapes.roundedCornerShape(rounded, rounded, square, square);
              }
            } else if (index == items.size() - 1) {
              float square = 0;
              float rounded = 10;
              cardShape = RoundedCornerShapes.roundedCornerShape(square, square, rounded, rounded);
            } else {
              cardShape = RoundedCornerShapes.roundedCornerShape(0);
            }
            rowComposer.endReplaceableGroup();
            ButtonColors cardColors;
            // The two branches use different group keys, so switching between dark and light theme
            // swaps the group rather than reusing it. The background is cardDark or cardLight, and
            // the other two colour arguments are passed as 0L.
            if (DarkThemeKt.isSystemInDarkTheme(rowComposer, 0)) {
              rowComposer.startReplaceableGroup(-1495169581);
              cardColors = Buttons.textButtonColors(AppColors.cardDark, 0L, 0L, rowComposer, 6);
              rowComposer.endReplaceableGroup();
            } else {
              rowComposer.startReplaceableGroup(-1495169464);
              cardColors = Buttons.textButtonColors(AppColors.cardLight, 0L, 0L, rowComposer, 6);
              rowComposer.endReplaceableGroup();
            }
            // The card fills the width, wraps its height with vertical centring, and goes through
            // defaultMinSize with 0, 60 and a mask of 1. The PaddingValues below put 12 on each
            // side of the contents.
            Modifier cardModifier = Sizes.defaultMinSize(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), 0.0F, 60, 1);
            float padding = 12;
            PaddingValues contentPadding = ComposeSupport.paddingValues(padding, padding, padding, padding);
            // The click action object is built from viewModel, context, item and index, and the
            // contents are a composable lambda built from item, viewModel and index. Both are
            // created anew each time this card body runs.
            ButtonKt.TextButton(new BleItemClickAction(viewModel, context, item, index), cardModifier, false, null, null, cardShape, null, cardColors, contentPadding,
                (Function3) ComposableLambdaKt.composableLambda(rowComposer, -819892065, true, new FirstSeenLabel(item, viewModel, index)), rowComposer, 905969712, 92);
          }
          return Unit.INSTANCE;
        }

        public DeviceRow() {
          super(2);
        }
      }
      // Wraps each card so its content is drawn with black as the content colour, whatever the
      // theme. The lambda is remembered under a fixed key inside the current loop group.
      ColoredContentKt.ColoredContent(contentColor, (Function2) ComposableLambdaKt.composableLambda($composer2, -819890748, true, new DeviceRow()), $composer2, 54);
      itemIndex = nextIndex;
    }
    $composer2.endReplaceableGroup();
    // The count is shown only when there is at least one item. The list size is passed as the
    // plural quantity.
    if (!items.isEmpty()) {
      ItemCountText(items.size(), $composer2, 0);
    }
    // Closes, in reverse order, the groups opened before the loop and the column node itself.
    // Adding or removing a start above requires a matching end here.
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    // endRestartGroup returns null when nothing read in this scope can trigger recomposition.
    // Otherwise the lambda below is stored so that the runtime can rerun this function alone.
    ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
    if (scopeUpdate != null) {
      final class DeviceListRestart extends Lambda implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          // Reruns DeviceList with the original items, viewModel and context. It ORs bit 0 into
          // the mask, which this function does not inspect.
          DeviceListComposablesKt.DeviceList(items, viewModel, context, restartComposer, $changed | 1);
          return Unit.INSTANCE;
        }

        public DeviceListRestart() {
          super(2);
        }
      }
      scopeUpdate.updateScope(new DeviceListRestart());
    }
  }

  /**
   * Shows the localized plural text for num, centred in a full-width box with a minimum height of
   * 60. It skips itself when num is unchanged and skipping is allowed.
   */
  public static final void ItemCountText(int num, Composer $composer, int $changed) {
    int $changed2;
    int $dirty = $changed;
    Composer $composer2 = $composer.startRestartGroup(1201651663);
    // When the caller's bits 1 to 3 say nothing about num, the composer's stored value is compared
    // with it. Bit 2 (value 4) is set when num changed and bit 1 (value 2) when it is the same.
    if (($dirty & 14) == 0) {
      $changed2 = $dirty | ($composer2.changed(num) ? 4 : 2);
    } else {
      $changed2 = $dirty;
    }
    // Trace with $changed 0 and num the same: $changed2 is 2, 2 & 11 is 2, and 2 ^ 2 is 0, so the
    // body is skipped if the composer is skipping. If num changed, $changed2 is 4, the test gives
    // 2, which is non-zero, and the text is drawn.
    if ((($changed2 & 11) ^ 2) != 0 || !$composer2.getSkipping()) {
      Modifier.Companion modifierCompanion = Modifier.Companion;
      float height = 60;
      Modifier sizedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Sizes.defaultMinSize(modifierCompanion, 0.0f, height, 1), 1.0F), Alignment.Companion.getCenterVertically(), false);
      float padding = 12;
      // Padding is applied after the size modifiers, with the value 60 passed first and 12 for the
      // other three arguments.
      Modifier modifierPadded = ComposeSupport.paddingEdges(sizedModifier, height, padding, padding, padding);
      Alignment boxAlignment = Alignment.Companion.getCenter();
      $composer2.startReplaceableGroup(-1990474327);
      // The box centres its single child. The result is remembered by the runtime and reused
      // across recompositions.
      MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer2, 6);
      $composer2.startReplaceableGroup(1376089394);
      Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Objects.requireNonNull(nodeCompanion);
      Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(modifierPadded);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(nodeConstructor);
      } else {
        $composer2.useNode();
      }
      $composer2.disableReusing();
      Updater.set($composer2, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer2, density, ComposeUiNode.Companion.getSetDensity());
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); $composer2.enableReusing(); SkippableUpdater nodeScope = NodeUpdates.skippableUpdater($composer2);
      skippableContent.invoke(nodeScope, $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      $composer2.startReplaceableGroup(-1253629305);
      Modifier textModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      Object[] formatArgs = {num};
      $composer2.startReplaceableGroup(1248453806);
      String string;
      // getQuantityString chooses the plural form from num and formats it with num as the only
      // argument. Arrays.copyOf passes a copy of the one-element argument array.
      Intrinsics.checkNotNullExpressionValue(string = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources()
          .getQuantityString(R.plurals.numItemsFound, num, Arrays.copyOf(formatArgs, formatArgs.length)),
          "LocalContext.current.res…d, quantity, *formatArgs)");
      $composer2.endReplaceableGroup();
      long fontSize = TextUnitKt.getSp(17);
      long textColor = AppColors.secondaryGray;
      // Gray secondary text at 17 sp with medium weight, filling the box width.
      TextKt.Text(string, textModifier, textColor, fontSize, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, 200112, 0, 65488);
      $composer2.endReplaceableGroup(); $composer2.endReplaceableGroup(); $composer2.endNode(); $composer2.endReplaceableGroup(); $composer2.endReplaceableGroup();
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
    if (scopeUpdate != null) {
      final class ItemCountTextRestart extends Lambda implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          // ORing 1 into $changed makes (mask & 11) ^ 2 non-zero whatever num's bits are, so a
          // restarted call always redraws instead of skipping.
          DeviceListComposablesKt.ItemCountText(num, restartComposer, $changed | 1);
          return Unit.INSTANCE;
        }

        public ItemCountTextRestart() {
          super(2);
        }
      }
      scopeUpdate.updateScope(new ItemCountTextRestart());
    }
  }

  /**
   * Reads the stored first-seen value for the device's address, keeps the smaller of it and the
   * current elapsed realtime, writes that back and puts it into item.timestamp. This runs every
   * time the function is composed, because there is no skip check.
   */
  public static final void updateLastSeen(AccessoryDevice item, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(item, "item");
    Composer $composer2 = $composer.startRestartGroup(-760222701);
    // The same address-derived key is used for both the read and the write below. Devices with the
    // same address therefore share one entry.
    String deviceAddress = item.device.getAddress();
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appContext());
    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(App.appContext())");
    DevicePreferences devicePreferences = new DevicePreferences(defaultSharedPreferences);
    Intrinsics.checkNotNullExpressionValue(deviceAddress, "deviceAddress");
    String readKey = DevicePreferences.firstSeenKey(deviceAddress);
    Intrinsics.checkNotNullParameter(readKey, "key");
    // When no entry exists, the default is the current elapsed realtime, so a first visit records
    // roughly the current time.
    String storedValue = devicePreferences.preferences.getString(readKey, String.valueOf(SystemClock.elapsedRealtime()));
    Long storedTime;
    if (storedValue == null) {
      storedTime = null;
    } else {
      // A stored value that is not a decimal long makes parseLong throw NumberFormatException, and
      // this composition fails with it.
      storedTime = Long.parseLong(storedValue);
    }
    // Keep the earliest timestamp known for this device
    long oldestElapsedRealtime = SystemClock.elapsedRealtime();
    if (storedTime != null) {
      // Example: stored "5000" with the clock at 90000 gives 5000, so the earlier time wins and is
      // written back unchanged. A stored value above the current clock is replaced by the current
      // clock.
      oldestElapsedRealtime = Math.min(storedTime.longValue(), oldestElapsedRealtime);
    }
    String writeKey = DevicePreferences.firstSeenKey(deviceAddress);
    String writeValue = String.valueOf(oldestElapsedRealtime);
    Intrinsics.checkNotNullParameter(writeKey, "key");
    Intrinsics.checkNotNullParameter(writeValue, "value");
    // apply() updates the in-memory preferences at once and writes to disk asynchronously, so a
    // failed write is not reported here.
    devicePreferences.preferences.edit().putString(writeKey, writeValue).apply();
    item.timestamp.setValue(oldestElapsedRealtime);
    ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
    if (scopeUpdate != null) {
      final class UpdateLastSeenRestart extends Lambda implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.updateLastSeen(item, restartComposer, $changed | 1);
          return Unit.INSTANCE;
        }

        public UpdateLastSeenRestart() {
          super(2);
        }
      }
      scopeUpdate.updateScope(new UpdateLastSeenRestart());
    }
  }

  /**
   * Whole seconds elapsed since the given elapsed-realtime value, rounded down by integer
   * division.
   */
  public static final long secondsSince(Long referenceElapsedRealtime) {
    // Example: reference 10000 with the clock at 75500 gives 65500 / 1000 = 65. A null reference,
    // or a reference equal to or ahead of the clock, gives 0 instead of a negative number. The
    // clock is read twice, so the two reads may differ slightly.
    return (referenceElapsedRealtime == null || SystemClock.elapsedRealtime() <= referenceElapsedRealtime.longValue()) ? 0 : (SystemClock.elapsedRealtime() - referenceElapsedRealtime.longValue()) / 1000;
  }

  /**
   * Full-width 17 sp semibold text, white in dark theme and black otherwise. It is skipped when
   * text is unchanged.
   */
  public static final void PrimaryText(String text, Composer $composer, int $changed) {
    Composer $composer2;
    long textColor;
    int $dirty;
    Intrinsics.checkNotNullParameter(text, "text");
    Composer $composer3 = $composer.startRestartGroup(1665796412);
    if (($changed & 14) == 0) {
      $dirty = $changed | ($composer3.changed(text) ? 4 : 2);
      $composer2 = $composer3;
    } else {
      $composer2 = $composer3;
      $dirty = $changed;
    }
    // Skipped only when text's change bits work out to "same" (2) and the composer allows
    // skipping. A restart call, which ORs in bit 0, always redraws.
    if ((($dirty & 11) ^ 2) != 0 || !$composer3.getSkipping()) {
      Modifier textModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
      if (DarkThemeKt.isSystemInDarkTheme($composer3, 0)) {
        textColor = ComposeColors.white();
      } else {
        textColor = ComposeColors.black();
      }
      long fontSize = TextUnitKt.getSp(17);
      // text's own change bits (mask 14) are passed through to Text, so Text can skip as well when
      // the string is unchanged.
      TextKt.Text(text, textModifier, textColor, fontSize, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, $dirty & 14 | 199728, 0, 65488);
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
    if (scopeUpdate != null) {
      final class PrimaryTextRestart extends Lambda implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.PrimaryText(text, restartComposer, $changed | 1);
          return Unit.INSTANCE;
        }

        public PrimaryTextRestart() {
          super(2);
        }
      }
      scopeUpdate.updateScope(new PrimaryTextRestart());
    }
  }

  /**
   * Full-width 15 sp medium-weight text in the app's secondary gray, whatever the theme. Its
   * change check works the same way as PrimaryText's.
   */
  public static final void SecondaryText(String text, Composer $composer, int $changed) {
    Composer $composer2;
    int $dirty;
    Intrinsics.checkNotNullParameter(text, "text");
    Composer $composer3 = $composer.startRestartGroup(-525431137);
    if (($changed & 14) == 0) {
      $dirty = $changed | ($composer3.changed(text) ? 4 : 2);
      $composer2 = $composer3;
    } else {
      $composer2 = $composer3;
      $dirty = $changed;
    }
    if ((($dirty & 11) ^ 2) != 0 || !$composer3.getSkipping()) {
      Modifier textModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
      long textColor = AppColors.secondaryGray;
      long fontSize = TextUnitKt.getSp(15);
      // As in PrimaryText, the low bits for the text parameter are forwarded, combined with a
      // fixed mask for the other arguments.
      TextKt.Text(text, textModifier, textColor, fontSize, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, $dirty & 14 | 200112, 0, 65488);
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
    if (scopeUpdate != null) {
      final class SecondaryTextRestart extends Lambda implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.SecondaryText(text, restartComposer, $changed | 1);
          return Unit.INSTANCE;
        }

        public SecondaryTextRestart() {
          super(2);
        }
      }
      scopeUpdate.updateScope(new SecondaryTextRestart());
    }
  }

  /**
   * Draws a 36-unit top-start box holding an icon chosen by the ordinal of item.deviceType.
   * Ordinal 0 gives a themed border image, and ordinal 1 gives a cached bitmap with a fallback to
   * a default image. Any other ordinal draws nothing in the box.
   */
  public static final void DeviceIcon(AccessoryDevice item, Composer $composer, int $changed) {
    // Any Throwable from the body, checked or not, is rethrown unchanged through sneakyThrow.
    try {
      Composer $composer2 = $composer.startRestartGroup(-2147353298);
      Modifier iconBoxModifier = Sizes.size(Modifier.Companion, 36);
      $composer2.startReplaceableGroup(-1990474327);
      MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer2, 0);
      $composer2.startReplaceableGroup(1376089394);
      Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
      Objects.requireNonNull(ComposeUiNode.Companion);
      Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(iconBoxModifier);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(nodeConstructor);
      } else {
        $composer2.useNode();
      }
      $composer2.disableReusing();
      Intrinsics.checkNotNullParameter($composer2, "composer");
      Updater.set($composer2, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set($composer2, density, ComposeUiNode.Companion.getSetDensity());
      Updater.set($composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      Updater.set($composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); $composer2.enableReusing(); SkippableUpdater nodeScope = NodeUpdates.skippableUpdater($composer2);
      skippableContent.invoke(nodeScope, $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      $composer2.startReplaceableGroup(-1253629305);
      String iconKey = null;
      // Each branch opens a group under its own key, so that when a device's type changes the old
      // branch's group is replaced rather than matched against the new one.
      int ordinal = item.deviceType.ordinal();
      if (ordinal == 0) {
        $composer2.startReplaceableGroup(529584480);
        AirTagBorderIcon(item, $composer2, 8);
        $composer2.endReplaceableGroup();
      } else if (ordinal != 1) {
        $composer2.startReplaceableGroup(529585012);
        $composer2.endReplaceableGroup();
      } else {
        $composer2.startReplaceableGroup(529584566);
        // iconKey stays null when the device has no metadata JSON, and the cache is then asked for
        // a null key.
        JSONObject productInfo = item.metadataJson;
        if (productInfo != null) {
          // A missing assets object or icon key leaves the key null.
          JSONObject assets = productInfo.optJSONObject("assets");
          if (assets != null) {
            // optString returns the given null fallback when the key is missing, so a missing
            // asset name gives a null key rather than an empty string.
            iconKey = assets.optString("defaultListIcon3x", null);
          }
        }
        // The lookup goes through the view model held by MainActivity, so it depends on that
        // activity having provided a view model.
        Bitmap bitmap = MainActivity.getViewModel().getIconCache().getBitmap(iconKey);
        // A cache miss falls back to the themed default accessory image, so devices with ordinal 1
        // always show some icon.
        if (bitmap != null) {
          $composer2.startReplaceableGroup(529584827);
          BitmapIcon(bitmap, item, $composer2, 72);
          $composer2.endReplaceableGroup();
        } else {
          $composer2.startReplaceableGroup(529584910);
          DefaultAccessoryIcon(item, $composer2, 8);
          $composer2.endReplaceableGroup();
        }
        $composer2.endReplaceableGroup();
      }
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
      if (scopeUpdate != null) {
        // The restart object is given the same item and caller mask, so the runtime can rerun this
        // icon on its own.
        scopeUpdate.updateScope(new DeviceIconRestart(item, $changed));
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns, and writing throw here only satisfies the compiler's flow
      // analysis.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Shows a themed drawable chosen by the dark-theme flag and scaled to fit. Its content
   * description is the device's display name, so accessibility services read out the device name.
   */
  public static final void AirTagBorderIcon(AccessoryDevice item, Composer $composer, int $changed) {
    Composer $composer2 = $composer.startRestartGroup(263483564);
    // painterResource loads the dark or light drawable from the current theme flag, so a theme
    // change while the app is visible switches the image on recomposition.
    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(DarkThemeKt.isSystemInDarkTheme($composer2, 0) ? R.drawable.listview___border___airtag___dark : R.drawable.listview___border___airtag___light, $composer2, 0),
        DeviceNames.displayName(item, $composer2, 0), null, null, ContentScale.Companion.getFit(), 0.0f, null, $composer2, 24584, 108);
    ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
    if (scopeUpdate != null) {
      final class AirTagBorderIconRestart extends Lambda implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.AirTagBorderIcon(item, restartComposer, $changed | 1);
          return Unit.INSTANCE;
        }

        public AirTagBorderIconRestart() {
          super(2);
        }
      }
      scopeUpdate.updateScope(new AirTagBorderIconRestart());
    }
  }

  /**
   * Fallback icon for devices whose cached bitmap is missing. It chooses the dark or light default
   * accessory drawable from the theme and labels it with the device's display name.
   */
  public static final void DefaultAccessoryIcon(AccessoryDevice item, Composer $composer, int $changed) {
    Composer $composer2 = $composer.startRestartGroup(1896508356);
    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(DarkThemeKt.isSystemInDarkTheme($composer2, 0) ? R.drawable.ic_default_accessory_listview_dark : R.drawable.ic_default_accessory_listview_light, $composer2, 0),
        DeviceNames.displayName(item, $composer2, 0), null, null, ContentScale.Companion.getFit(), 0.0f, null, $composer2, 24584, 108);
    ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
    if (scopeUpdate != null) {
      final class DefaultAccessoryIconRestart extends Lambda implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.DefaultAccessoryIcon(item, restartComposer, $changed | 1);
          return Unit.INSTANCE;
        }

        public DefaultAccessoryIconRestart() {
          super(2);
        }
      }
      scopeUpdate.updateScope(new DefaultAccessoryIconRestart());
    }
  }

  /**
   * Draws a given Android Bitmap scaled to fit, labelled with the device's display name. Callers
   * pass only a non-null bitmap from the icon cache.
   */
  public static final void BitmapIcon(Bitmap bitmap, AccessoryDevice item, Composer $composer, int $changed) {
    Composer $composer2 = $composer.startRestartGroup(1536337086);
    // asImageBitmap wraps the Android Bitmap as a Compose image bitmap, which is then drawn by the
    // project's Image helper.
    foundation.ImageKt.Image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), DeviceNames.displayName(item, $composer2, 0), null, null, ContentScale.Companion.getFit(), 0.0f, null, 0, $composer2, 24584, 236);
    ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
    if (scopeUpdate != null) {
      final class BitmapIconRestart extends Lambda implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          DeviceListComposablesKt.BitmapIcon(bitmap, item, restartComposer, $changed | 1);
          return Unit.INSTANCE;
        }

        public BitmapIconRestart() {
          super(2);
        }
      }
      scopeUpdate.updateScope(new BitmapIconRestart());
    }
  }

  public static final void CardSeparator(Composer $composer, int $changed) {
    Composer $composer2;
    Composer $composer3 = $composer.startRestartGroup(-1454073520);
    // CardSeparator has no parameters, so it is skipped whenever the caller passes no change
    // flags and skipping is allowed.
    if ($changed != 0 || !$composer3.getSkipping()) {
      Modifier.Companion modifierCompanion = Modifier.Companion;
      $composer2 = $composer3;
      // The row behind the divider uses the same theme-dependent card colour as the cards, so the
      // space around the divider takes the card colour.
      Modifier rowModifier = Backgrounds.background(modifierCompanion, DarkThemeKt.isSystemInDarkTheme($composer3, 0) ? AppColors.cardDark : AppColors.cardLight, null, 2);
      $composer2.startReplaceableGroup(-1989997165);
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer2, 0);
      $composer2.startReplaceableGroup(1376089394);
      Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Objects.requireNonNull(nodeCompanion);
      Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(rowModifier);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(nodeConstructor);
      } else {
        $composer2.useNode();
      }
      $composer2.disableReusing();
      Updater.set($composer2, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer2, density, ComposeUiNode.Companion.getSetDensity());
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      Objects.requireNonNull(nodeCompanion);
      Updater.set($composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); $composer2.enableReusing(); SkippableUpdater nodeScope = NodeUpdates.skippableUpdater($composer2);
      skippableContent.invoke(nodeScope, $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      $composer2.startReplaceableGroup(-326682362);
      // A full-width divider in secondary gray, drawn through InsetDivider.instance with the
      // arguments 1 and 60.
      InsetDivider.instance.draw(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), AppColors.secondaryGray, 1, 60, $composer2, 28086);
      $composer2.endReplaceableGroup(); $composer2.endReplaceableGroup(); $composer2.endNode(); $composer2.endReplaceableGroup(); $composer2.endReplaceableGroup();
    } else {
      $composer2 = $composer3;
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
    if (scopeUpdate != null) {
      final class CardSeparatorRestart extends Lambda implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          // Because $changed | 1 is never 0, a restarted separator always redraws instead of
          // skipping.
          DeviceListComposablesKt.CardSeparator(restartComposer, $changed | 1);
          return Unit.INSTANCE;
        }

        public CardSeparatorRestart() {
          super(2);
        }
      }
      scopeUpdate.updateScope(new CardSeparatorRestart());
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure turns this cast into a no-op at runtime, so the original throwable leaves
    // unchanged and unwrapped. The declared return type only lets callers write throw before the
    // call.
    throw (T) thrown;
  }
}
