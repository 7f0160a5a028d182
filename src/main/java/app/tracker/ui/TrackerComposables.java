/*
 * Composables that draw the item scanner area. That area is either a title image or a 200-high
 * constraint layout holding a circle or rotating gradient spinner, a marker and, for a non-empty
 * list, a pill-shaped bubble summarising the items. ItemsScreen picks the layout. ItemsListContent
 * and ItemsListPlain build the layout and call ItemList, which counts the items and hands two
 * flags and a count to ItemBubble. ItemBubble wraps its row content in BubbleContainer, which lays
 * out a shadow, a tail and a BubbleScaffold row running that content. Each composable opens a
 * restart group and, if endRestartGroup returns a scope, registers a lambda there that calls it
 * again.
 */
package app.tracker.ui;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.Measurer;

import android.graphics.Bitmap;

import com.apple.trackerdetect.activities.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.ble2.AccessoryDevice;
import app.ble2.DeviceType;

import org.json.JSONObject;

import theme.AppColors;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SweepGradient;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import foundation.Arrangements;
import foundation.Backgrounds;
import foundation.Sizes;
import helpers.AnimationSpecs;
import helpers.Brushes;
import helpers.ComposeColors;
import helpers.ComposeSupport;
import helpers.GraphicsLayers;
import helpers.Offsets;
import helpers.Shadows;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import runtime.Updater;

// Compose UI: Reusable composable helpers (accessory rows, item list, bubbles).

public final class TrackerComposables {

    /**
     * Displays a fixed placeholder icon for an accessory item.
     * Used when no icon bitmap is available.
     */
    public static final void AccessoryRow(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(437319951);
        // A change word of 0 means nothing forced a run, the only case in which this parameterless
        // function may skip. The restart lambda passes changed | 1, so a restarted call always
        // redraws.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier iconModifier = Sizes.size(Modifier.Companion, 24);
            Alignment center = Alignment.Companion.getCenter();
            Painter painterResource = PainterResources_androidKt.painterResource(com.apple.trackerdetect.R.drawable.ic_default_accessory, composer, 0);
            composer.startReplaceableGroup(2114836490);
            // The description is the unknown-device format string filled with the accessory name;
            // both are read from resources in the current configuration.
            String contentDescription = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.unknownDeviceFormattedText,
                    new Object[]{StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.nameAccessory, composer, 0)}, composer, 0);
            composer.endReplaceableGroup();
            androidx.compose.foundation.ImageKt.Image(painterResource, contentDescription,
                    iconModifier, center, ContentScale.Companion.getFit(),
                    0.0F, null, composer, 28040, 96);
        }
        // endRestartGroup returns null when this group needs no restart, and then no lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class AccessoryRowUpdate extends Lambda implements Function2 {
                AccessoryRowUpdate() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming change word is ignored. Setting bit 0 makes the skip check
                    // fail, so the restart recomposes.
                    AccessoryRow(scopeComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AccessoryRowUpdate());
        }
    }

    /**
     * Displays the accessory icon from a bitmap.
     * Used when the icon bitmap is available.
     */
    public static final void AccessoryBitmapRow(Bitmap bitmap, Composer parentComposer, int changed) {
        // Unlike AccessoryRow there is no skip check, so every call redraws with the bitmap it is
        // given.
        Composer composer = parentComposer.startRestartGroup(-583427783);
        Modifier iconModifier = Sizes.size(Modifier.Companion, 24);
        Alignment center = Alignment.Companion.getCenter();
        // The Android bitmap is wrapped for Compose on each composition. DeviceIcon calls this
        // only after checking the bitmap is not null.
        ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
        composer.startReplaceableGroup(2114836490);
        String contentDescription = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.unknownDeviceFormattedText,
                new Object[]{StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.nameAccessory, composer, 0)}, composer, 0);
        composer.endReplaceableGroup();
        foundation.ImageKt.Image(imageBitmap, contentDescription,
                iconModifier, center, ContentScale.Companion.getFit(),
                0.0F, null, 0, composer, 28040, 224);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class AccessoryBitmapRowUpdate extends Lambda implements Function2 {
                AccessoryBitmapRowUpdate() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The captured bitmap is reused, so a restart redraws the same image.
                    AccessoryBitmapRow(bitmap, scopeComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AccessoryBitmapRowUpdate());
        }
    }

    /**
     * Counts the items by type and shows them in a bubble.
     */
    public static final void ItemList(List<AccessoryDevice> items, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        // items must not be null; the Kotlin check throws before any group is opened.
        Intrinsics.checkNotNullParameter(items, "items");
        Composer composer = parentComposer.startRestartGroup(-1590421425);
        // Bit value 2 of defaults marks the modifier as omitted, and the empty Modifier.Companion
        // takes its place.
        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        // Three states are created on the first composition only. rememberedValue returns the
        // Empty marker until updateRememberedValue stores a value, and later passes get the same
        // objects back in call order, so these groups must keep their keys and order.
        composer.startReplaceableGroup(-3687241);
        Object airTagValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (airTagValue == empty) {
            // Under structural equality, writing an equal Boolean is not a change, so setting the
            // same flag again on each composition does not invalidate its readers.
            airTagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(airTagValue);
        }
        composer.endReplaceableGroup();
        MutableState hasAirTag = (MutableState) airTagValue;
        composer.startReplaceableGroup(-3687241);
        Object accessoryValue = composer.rememberedValue();
        if (accessoryValue == empty) {
            accessoryValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(accessoryValue);
        }
        composer.endReplaceableGroup();
        MutableState hasAccessory = (MutableState) accessoryValue;
        composer.startReplaceableGroup(-3687241);
        Object countValue = composer.rememberedValue();
        int devicesToDrawCount = 0;
        if (countValue == empty) {
            countValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(countValue);
        }
        composer.endReplaceableGroup();
        MutableState deviceCount = (MutableState) countValue;
        // Both flags follow the list passed now; on an empty list the count stays 0 and both are
        // false.
        boolean airTagFound = false;
        boolean accessoryFound = false;
        if (!items.isEmpty()) {
            Iterator<AccessoryDevice> iterator = items.iterator();
            devicesToDrawCount = 0;
            while (iterator.hasNext()) {
                AccessoryDevice respectiveDevice = iterator.next();
                // The flags come from the ordinal: 0 sets airTagFound, 1 sets accessoryFound, and
                // any other ordinal sets neither. Counting is decided separately, by comparing the
                // type with the AirTag and Accessory constants.
                int ordinal = respectiveDevice.deviceType.ordinal();
                boolean countable = true;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        accessoryFound = true;
                    }
                } else {
                    airTagFound = true;
                }
                DeviceType type = respectiveDevice.deviceType;
                if (type != DeviceType.AirTag && type != DeviceType.Accessory) {
                    countable = false;
                }
                // Only countable devices reach the increment. If the count wrapped past
                // Integer.MAX_VALUE it would turn negative, and the loop throws
                // ArithmeticException instead of showing a wrong number.
                if (countable && ++devicesToDrawCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // Both states are overwritten from the current list on every composition, so no value from
        // an earlier list survives.
        hasAirTag.setValue(airTagFound);
        hasAccessory.setValue(accessoryFound);
        // One device of each flagged kind is shown as an icon, so each set flag takes one off the
        // count. Example: three countable devices with both flags set give 3 - 1 - 1 = 1, shown as
        // a plus label. A single countable device that sets only airTagFound gives 1 - 1 = 0, and
        // no label.
        deviceCount.setValue(devicesToDrawCount - (((Boolean) hasAirTag.getValue()).booleanValue() ? 1 : 0)
                - (((Boolean) hasAccessory.getValue()).booleanValue() ? 1 : 0));
        // changed << 6 & 0x1c00 moves ItemList's modifier slot, bits 4 to 6, into ItemBubble's
        // fourth slot, bits 10 to 12. Both callers pass 8, which shifts to 0x200 and is masked
        // away, so ItemBubble asks the composer whether the modifier changed.
        ItemBubble((Boolean) hasAirTag.getValue(),
                (Boolean) hasAccessory.getValue(),
                ((Number) deviceCount.getValue()).intValue(), modifier,
                composer, changed << 6 & 0x1c00, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captured after the default was applied. The restart passes defaults again, which
            // reapplies it.
            Modifier restartModifier = modifier;
            final class ItemListUpdate extends Lambda implements Function2 {
                ItemListUpdate() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ItemList(items, restartModifier, scopeComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ItemListUpdate());
        }
    }

    /**
     * Bubble showing the AirTag row, the device icon and the count of the remaining devices.
     *
     * @param hasAirTag whether the AirTag row is shown
     * @param hasAccessory whether the device icon is shown
     * @param count number shown when greater than zero
     * @param modifier modifier for the bubble container
     */
    public static final void ItemBubble(boolean hasAirTag, boolean hasAccessory, int count, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        // dirty starts as the caller's change word. Each slot left at 0 gets a value from the
        // composer: 4, 32, 256 or 2048 when that parameter changed since the last composition, and
        // 2, 16, 128 or 1024 when it compared equal. The slots are hasAirTag 0xe, hasAccessory
        // 0x70, count 0x380 and modifier 0x1c00.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1590420432);
        // A defaulted parameter has its slot filled with 6, 0x30, 0x180 or 0xc00, so it is never
        // compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(hasAirTag) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(hasAccessory) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(count) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier bubbleModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            bubbleModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            bubbleModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            bubbleModifier = modifier;
        }
        // 0x16db keeps bit 0 and the first and third bit of each slot, and 0x492 is 2 + 16 + 128 +
        // 1024. The call skips only when all four parameters compared equal, bit 0 is clear and
        // the composer allows skipping. Example: a changed count puts 256 in its slot instead of
        // 128, so bit 7 is missing and the call redraws.
        if ((dirty & 0x16db ^ 0x492) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only after the skip decision, so a skipped call
            // never needs it.
            if (modifierDefault != 0) {
                bubbleModifier = Modifier.Companion;
            }
            // The content lambda reads this copy, so it sees the change word of the composition
            // that built it.
            int contentDirty = dirty;
            final class ItemBubbleContent extends Lambda implements Function3 {
                ItemBubbleContent() { super(3); }
                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) receiver;
                    Composer contentComposer = (Composer) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$BubbleWithTail");
                    // 0x51 keeps bit 0 and the first and third bits of the second slot; the
                    // receiver slot is not checked. Matching 0x10 means that slot compared equal,
                    // and then the row content is skipped.
                    if ((contentChanged & 0x51 ^ 0x10) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // Each optional child sits in its own group with a fixed key. Toggling
                        // hasAirTag or hasAccessory then inserts or removes only that child,
                        // without moving what the other children remembered.
                        contentComposer.startReplaceableGroup(-2118515178);
                        if (hasAirTag) {
                            AirTagRow(contentComposer, 0);
                        }
                        contentComposer.endReplaceableGroup();
                        contentComposer.startReplaceableGroup(-2118515139);
                        if (hasAccessory) {
                            DeviceIcon(contentComposer, 0);
                        }
                        contentComposer.endReplaceableGroup();
                        if (count > 0) {
                            // Shifting dirty right by 6 moves count's slot down to the
                            // first-parameter slot of PlusLabel.
                            ScanLabelKt.PlusLabel(count, null, contentComposer, contentDirty >> 6 & 0xe, 2);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // dirty >> 9 & 0xe moves the modifier slot, bits 10 to 12, down to BubbleContainer's
            // first slot. The 0x30 fills its content slot, so BubbleContainer does not compare the
            // content lambda.
            BubbleContainer(bubbleModifier, (Function3) ComposableLambdaKt.composableLambda(composer, -819889173, true, new ItemBubbleContent()),
                    composer, dirty >> 9 & 0xe | 0x30, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captured after the default was substituted. The restart keeps the same booleans,
            // count and defaults.
            Modifier restartModifier = bubbleModifier;
            final class ItemBubbleUpdate extends Lambda implements Function2 {
                ItemBubbleUpdate() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ItemBubble(hasAirTag, hasAccessory, count, restartModifier, scopeComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ItemBubbleUpdate());
        }
    }

    /**
     * Lays out one bubble with ConstraintLayout: a rounded shadow box sized to the bubble, a tail
     * image hanging below it, and a BubbleScaffold row at the top running the given content. The
     * modifier applies to the whole layout, and content must not be null.
     */
    public static final void BubbleContainer(Modifier modifier, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(-448114516);
        // Bit 1 of defaults omits the modifier and bit 2 the content; each fills its slot so that
        // parameter is not compared.
        int modifierDefault = defaults & 1;
        Modifier containerModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            containerModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            containerModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            containerModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        int contentDirty = dirty;
        // Skips only when the modifier and content both compared equal (2 and 0x10), bit 0 is
        // clear and the composer allows skipping.
        if ((contentDirty & 0x5b ^ 0x12) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                containerModifier = Modifier.Companion;
            }
            int layoutDirty = contentDirty & 0xe;
            // A Measurer, a ConstraintLayoutScope and a remeasure flag are remembered in that
            // order under fixed keys. rememberConstraintLayoutMeasurePolicy takes all three; only
            // the first element of the pair it returns, the measure policy, is used.
            composer.startReplaceableGroup(-270266961);
            composer.startReplaceableGroup(-3687241);
            Object measurerValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measurerValue == empty) {
                measurerValue = new Measurer();
                composer.updateRememberedValue(measurerValue);
            }
            composer.endReplaceableGroup();
            Measurer measurer = (Measurer) measurerValue;
            composer.startReplaceableGroup(-3687241);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = new ConstraintLayoutScope();
                composer.updateRememberedValue(scopeValue);
            }
            composer.endReplaceableGroup();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
            composer.startReplaceableGroup(-3687241);
            Object remeasureValue = composer.rememberedValue();
            if (remeasureValue == empty) {
                remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remeasureValue);
            }
            composer.endReplaceableGroup();
            Pair measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) remeasureValue, measurer, composer, layoutDirty >> 3 & 0xe | 0x11c0);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
            // The semantics block only hands the remembered measurer to designInfoProvider; it is
            // rebuilt on each pass but always refers to that same measurer.
            final class ContainerSemantics extends Lambda implements Function1 {
                ContainerSemantics() { super(1); }
                @Override
                public Object invoke(Object receiver) {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ConstraintLayoutKt.designInfoProvider(semantics, measurer);
                    return Unit.INSTANCE;
                }
            }
            final class ContainerContent extends Lambda implements Function2 {
                ContainerContent() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer contentComposer = (Composer) composerArg;
                    // Keeps bit 0 and the first and third bits of the first slot. A value of 2
                    // means that slot compared equal and nothing forced a run.
                    int changedBits = ((Number) changedArg).intValue() & 0xb;
                    if ((changedBits ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        Objects.requireNonNull(layoutScope);
                        // The scope is remembered across passes. Resetting before createRefs makes
                        // the references start over and drops the constraint blocks from the
                        // previous pass.
                        layoutScope.reset();
                        int scopeDirty = layoutDirty >> 3 & 0x70 | 8;
                        if ((((scopeDirty & 0xe) == 0 ? scopeDirty | (contentComposer.changed(layoutScope) ? 4 : 2) : scopeDirty) & 0x5b ^ 0x12) == 0 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                        } else {
                            // The destructuring order fixes the roles: the first reference is the
                            // row, the second the tail, the third the shadow box.
                            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                            ConstrainedLayoutReference bubbleRef = refs.component1();
                            ConstrainedLayoutReference tailRef = refs.component2();
                            ConstrainedLayoutReference shadowRef = refs.component3();
                            Modifier.Companion emptyModifier = Modifier.Companion;
                            // The shadow block captures bubbleRef. It is rebuilt when the composer
                            // reports bubbleRef changed, and otherwise the remembered block is
                            // reused. The tail's block below follows the same rule.
                            contentComposer.startReplaceableGroup(-3686930);
                            boolean bubbleChanged = contentComposer.changed(bubbleRef);
                            Object shadowConstraints = contentComposer.rememberedValue();
                            if (bubbleChanged || shadowConstraints == Composer.Companion.getEmpty()) {
                                shadowConstraints = new BubbleShadowConstraint(bubbleRef);
                                contentComposer.updateRememberedValue(shadowConstraints);
                            }
                            contentComposer.endReplaceableGroup();
                            // Children are drawn in the order they are emitted, so the shadow goes
                            // first and lies under the tail and the row. Elevation 10 uses a 50
                            // percent rounded shape, so the shadow is pill-shaped like the row,
                            // and true clips the box to that shape.
                            BoxKt.Box(Shadows.shadow(layoutScope.constrainAs(emptyModifier, shadowRef, (Function1) shadowConstraints), 10, RoundedCornerShapeKt.RoundedCornerShape(50), true), contentComposer, 0);
                            contentComposer.startReplaceableGroup(-3686930);
                            boolean bubbleChangedForTail = contentComposer.changed(bubbleRef);
                            Object tailConstraints = contentComposer.rememberedValue();
                            if (bubbleChangedForTail || tailConstraints == Composer.Companion.getEmpty()) {
                                tailConstraints = new BubbleTailConstraint(bubbleRef);
                                contentComposer.updateRememberedValue(tailConstraints);
                            }
                            contentComposer.endReplaceableGroup();
                            // The tail is emitted before the row, so the row's white surface
                            // covers the 14 units by which the tail overlaps it.
                            BubbleTailIcon(layoutScope.constrainAs(emptyModifier, tailRef, (Function1) tailConstraints), contentComposer, 0, 0);
                            // The row uses the shared CenterConstraint. The caller's content is
                            // wrapped together with contentDirty, and 48 (0x30) fills
                            // BubbleScaffold's content slot, so it does not compare the lambda.
                            BubbleScaffold(layoutScope.constrainAs(emptyModifier, bubbleRef, CenterConstraint.INSTANCE),
                                    ComposableLambdaKt.composableLambda(contentComposer, -819903985, true, new BubbleContentLambda(content, contentDirty)), contentComposer, 48, 0);
                        }
                        Objects.requireNonNull(layoutScope);
                    }
                    return Unit.INSTANCE;
                }
            }
            // MultiMeasureLayout is used because the constraint measure policy may measure a child
            // more than once, which a plain Layout does not allow.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(containerModifier, false, new ContainerSemantics()),
                    (Function2) ComposableLambdaKt.composableLambda(composer, -819890232, true, new ContainerContent()), measurePolicy, composer, 48, 0);
            // Closes the group opened before the remembered measurer. Groups must close in reverse
            // order on every path through this branch.
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captured after the default was substituted, so a restart reuses the same modifier
            // object.
            Modifier restartModifier = containerModifier;
            final class BubbleContainerUpdate extends Lambda implements Function2 {
                BubbleContainerUpdate() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    BubbleContainer(restartModifier, content, scopeComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new BubbleContainerUpdate());
        }
    }

    /**
     * Shows the scanner title image, the spinner layout or the plain layout.
     *
     * @param isScanning selects the spinner layout when the title image is not shown
     * @param items the items passed to the chosen layout
     * @param hasItems shows the scanner title image when true
     */
    public static final void ItemsScreen(boolean isScanning, List<AccessoryDevice> items, boolean hasItems, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(items, "items");
        Composer composer = parentComposer.startRestartGroup(-154451371);
        // rememberUpdatedState keeps one State that always holds the latest isScanning. It is read
        // right away, so the choice below follows the current argument.
        State isScanningState = SnapshotStateKt.rememberUpdatedState(isScanning, composer, changed & 0xe);
        // hasItems is checked first. When both flags are true, the title image is shown and no
        // item layout is drawn.
        if (hasItems) {
            // Each branch has its own group key, so switching branches throws away the other
            // branch's remembered measurer, scope and states instead of reusing them.
            composer.startReplaceableGroup(-154451173);
            ScannerTitleImage(composer, 0);
            composer.endReplaceableGroup();
        } else if ((Boolean) isScanningState.getValue()) {
            composer.startReplaceableGroup(-154451101);
            ItemsListPlain(items, composer, 8);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-154451036);
            ItemsListContent(items, composer, 8);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ItemsScreenUpdate extends Lambda implements Function2 {
                ItemsScreenUpdate() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ItemsScreen(isScanning, items, hasItems, scopeComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ItemsScreenUpdate());
        }
    }

    /**
     * Full-width cropped title image with the scanner title string as its description. Having no
     * parameters, it skips when its change word is 0 and the composer allows skipping.
     */
    public static final void ScannerTitleImage(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-2007265636);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            composer.startReplaceableGroup(-2007265584);
            Painter painterResource = PainterResources_androidKt.painterResource(com.apple.trackerdetect.R.drawable.image___default_state___dark, composer, 0);
            Modifier imageModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            String title = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.itemScannerTitle, composer, 0);
            Alignment center = Alignment.Companion.getCenter();
            androidx.compose.foundation.ImageKt.Image(painterResource, title, imageModifier, center, ContentScale.Companion.getCrop(),
                    0.0F, null, composer, 28040, 96);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-2007265251);
            Painter painterResource = PainterResources_androidKt.painterResource(com.apple.trackerdetect.R.drawable.image___default_state___light, composer, 0);
            Modifier imageModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            String title = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.itemScannerTitle, composer, 0);
            Alignment center = Alignment.Companion.getCenter();
            androidx.compose.foundation.ImageKt.Image(painterResource, title, imageModifier, center, ContentScale.Companion.getCrop(),
                    0.0F, null, composer, 28040, 96);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ScannerTitleUpdate extends Lambda implements Function2 {
                ScannerTitleUpdate() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScannerTitleImage(scopeComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ScannerTitleUpdate());
        }
    }

    /**
     * Static layout, 200 high and full width, showing a filled circle and a marker centred on it.
     * When items is not empty, the item bubble is added 6 units into the top of the marker,
     * centred across the width. It has no skip check, so it redraws on every call.
     */
    public static final void ItemsListContent(List<AccessoryDevice> items, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(items, "items");
        Composer composer = parentComposer.startRestartGroup(-1535695607);
        Modifier layoutModifier = SizeKt.fillMaxWidth(Sizes.height(Modifier.Companion, 200), 1.0F);
        composer.startReplaceableGroup(-270266961);
        composer.startReplaceableGroup(-3687241);
        Object measurerValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (measurerValue == empty) {
            measurerValue = new Measurer();
            composer.updateRememberedValue(measurerValue);
        }
        composer.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerValue;
        composer.startReplaceableGroup(-3687241);
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == empty) {
            scopeValue = new ConstraintLayoutScope();
            composer.updateRememberedValue(scopeValue);
        }
        composer.endReplaceableGroup();
        ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
        composer.startReplaceableGroup(-3687241);
        Object remeasureValue = composer.rememberedValue();
        if (remeasureValue == empty) {
            remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remeasureValue);
        }
        composer.endReplaceableGroup();
        Pair measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) remeasureValue, measurer, composer, 4544);
        MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
        final class ItemsListContentSemantics extends Lambda implements Function1 {
            ItemsListContentSemantics() { super(1); }
            @Override
            public Object invoke(Object receiver) {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                ConstraintLayoutKt.designInfoProvider(semantics, measurer);
                return Unit.INSTANCE;
            }
        }
        final class ItemsListContentLayout extends Lambda implements Function2 {
            ItemsListContentLayout() { super(2); }
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                Composer contentComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    Objects.requireNonNull(layoutScope);
                    // As in BubbleContainer, the remembered scope is reset so that createRefs
                    // starts over for this pass.
                    layoutScope.reset();
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference backgroundRef = refs.component1();
                    ConstrainedLayoutReference markerRef = refs.component2();
                    ConstrainedLayoutReference listRef = refs.component3();
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    RoundedCornerShape backgroundShape = RoundedCornerShapeKt.getCircleShape();
                    // The circle colour follows the system dark theme, read inside the layout
                    // content. The circle is 200 square, with a circle shape for its background.
                    BoxKt.Box(layoutScope.constrainAs(Sizes.size(Backgrounds.background(emptyModifier,
                            DarkThemeKt.isSystemInDarkTheme(contentComposer, 0) ? AppColors.backgroundDark : AppColors.backgroundLight, backgroundShape), 200),
                            backgroundRef, FillParentConstraint.INSTANCE), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-3686930);
                    boolean backgroundChanged = contentComposer.changed(backgroundRef);
                    Object markerConstraints = contentComposer.rememberedValue();
                    // The marker's block captures backgroundRef. It is rebuilt only when that
                    // reference is reported changed; otherwise the remembered block is reused.
                    if (backgroundChanged || markerConstraints == Composer.Companion.getEmpty()) {
                        markerConstraints = new BubbleStartConstraintLinked(backgroundRef);
                        contentComposer.updateRememberedValue(markerConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Marker(layoutScope.constrainAs(emptyModifier, markerRef, (Function1) markerConstraints), contentComposer, 0, 0);
                    // The item bubble is added only for a non-empty list; the background and
                    // marker are always drawn.
                    if (items.size() > 0) {
                        contentComposer.startReplaceableGroup(-3686930);
                        boolean markerChanged = contentComposer.changed(markerRef);
                        Object listConstraints = contentComposer.rememberedValue();
                        if (markerChanged || listConstraints == Composer.Companion.getEmpty()) {
                            listConstraints = new BubbleTopConstraint(markerRef);
                            contentComposer.updateRememberedValue(listConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        // ItemList gets the constrained modifier with defaults 0, so it is not
                        // replaced by Modifier.Companion. The change word 8 leaves ItemBubble's
                        // modifier slot to be compared, as traced in ItemList.
                        ItemList(items, layoutScope.constrainAs(emptyModifier, listRef, (Function1) listConstraints), contentComposer, 8, 0);
                    }
                    Objects.requireNonNull(layoutScope);
                }
                return Unit.INSTANCE;
            }
        }
        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(layoutModifier, false, new ItemsListContentSemantics()),
                (Function2) ComposableLambdaKt.composableLambda(composer, -819890232, true, new ItemsListContentLayout()), measurePolicy, composer, 48, 0);
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ItemsListContentUpdate extends Lambda implements Function2 {
                ItemsListContentUpdate() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ItemsListContent(items, scopeComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ItemsListContentUpdate());
        }
    }

    /**
     * Scanning layout with the same 200-high frame as ItemsListContent. The static circle becomes
     * RotatingSpinner, the marker is placed with ListStartConstraint, and the bubble with
     * ListTopConstraint. It has no skip check, so it redraws on every call.
     */
    public static final void ItemsListPlain(List<AccessoryDevice> items, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(items, "items");
        Composer composer = parentComposer.startRestartGroup(-1306825533);
        Modifier layoutModifier = SizeKt.fillMaxWidth(Sizes.height(Modifier.Companion, 200), 1.0F);
        composer.startReplaceableGroup(-270266961);
        // These remembered values belong to this function's own restart group, so they are never
        // shared with ItemsListContent even though the inner keys match.
        composer.startReplaceableGroup(-3687241);
        Object measurerValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (measurerValue == empty) {
            measurerValue = new Measurer();
            composer.updateRememberedValue(measurerValue);
        }
        composer.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerValue;
        composer.startReplaceableGroup(-3687241);
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == empty) {
            scopeValue = new ConstraintLayoutScope();
            composer.updateRememberedValue(scopeValue);
        }
        composer.endReplaceableGroup();
        ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
        composer.startReplaceableGroup(-3687241);
        Object remeasureValue = composer.rememberedValue();
        if (remeasureValue == empty) {
            remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remeasureValue);
        }
        composer.endReplaceableGroup();
        Pair measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) remeasureValue, measurer, composer, 4544);
        MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
        final class ItemsListPlainSemantics extends Lambda implements Function1 {
            ItemsListPlainSemantics() { super(1); }
            @Override
            public Object invoke(Object receiver) {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                ConstraintLayoutKt.designInfoProvider(semantics, measurer);
                return Unit.INSTANCE;
            }
        }
        final class ItemsListPlainLayout extends Lambda implements Function2 {
            ItemsListPlainLayout() { super(2); }
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                Composer contentComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    Objects.requireNonNull(layoutScope);
                    layoutScope.reset();
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference spinnerRef = refs.component1();
                    ConstrainedLayoutReference markerRef = refs.component2();
                    ConstrainedLayoutReference listRef = refs.component3();
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    // The spinner fills the parent; the marker is pinned onto the spinner, and
                    // the list is placed relative to the marker.
                    RotatingSpinner(layoutScope.constrainAs(emptyModifier, spinnerRef, ListEdgeConstraint.INSTANCE), contentComposer, 0, 0);
                    // The marker's block captures spinnerRef and is rebuilt only when the composer
                    // reports that reference changed.
                    contentComposer.startReplaceableGroup(-3686930);
                    boolean spinnerChanged = contentComposer.changed(spinnerRef);
                    Object markerConstraints = contentComposer.rememberedValue();
                    if (spinnerChanged || markerConstraints == Composer.Companion.getEmpty()) {
                        markerConstraints = new ListStartConstraint(spinnerRef);
                        contentComposer.updateRememberedValue(markerConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Marker(layoutScope.constrainAs(emptyModifier, markerRef, (Function1) markerConstraints), contentComposer, 0, 0);
                    // All three references are created on every pass; with an empty list, nothing
                    // is constrained to listRef.
                    if (items.size() > 0) {
                        contentComposer.startReplaceableGroup(-3686930);
                        boolean markerChanged = contentComposer.changed(markerRef);
                        Object listConstraints = contentComposer.rememberedValue();
                        if (markerChanged || listConstraints == Composer.Companion.getEmpty()) {
                            listConstraints = new ListTopConstraint(markerRef);
                            contentComposer.updateRememberedValue(listConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        ItemList(items, layoutScope.constrainAs(emptyModifier, listRef, (Function1) listConstraints), contentComposer, 8, 0);
                    }
                    Objects.requireNonNull(layoutScope);
                }
                return Unit.INSTANCE;
            }
        }
        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(layoutModifier, false, new ItemsListPlainSemantics()),
                (Function2) ComposableLambdaKt.composableLambda(composer, -819890232, true, new ItemsListPlainLayout()), measurePolicy, composer, 48, 0);
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ItemsListPlainUpdate extends Lambda implements Function2 {
                ItemsListPlainUpdate() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ItemsListPlain(items, scopeComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ItemsListPlainUpdate());
        }
    }

    /**
     * Gradient from transparent to the highlight colour, clipped to the round shape.
     */
    public static final void GradientBackground(Modifier modifier, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1996786114);
        int modifierDefault = defaults & 1;
        Modifier backgroundModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            backgroundModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            backgroundModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            backgroundModifier = modifier;
        }
        // Skips only when the modifier compared equal (2) and bit 0 is clear.
        if ((dirty & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                backgroundModifier = Modifier.Companion;
            }
            // The clip comes before the background, so the square gradient is cut to a circle.
            Modifier clippedModifier = ClipKt.clip(backgroundModifier, RoundedCornerShapeKt.getCircleShape());
            // Five colours with no stop positions are spread evenly round the sweep. The colour
            // stays transparent for the first three quarters of the turn and fades into the
            // highlight over the last quarter.
            Color[] colorStops = new Color[5];
            long transparent = ComposeColors.transparent();
            colorStops[0] = ComposeColors.box(transparent);
            colorStops[1] = ComposeColors.box(transparent);
            colorStops[2] = ComposeColors.box(transparent);
            colorStops[3] = ComposeColors.box(transparent);
            long highlight = AppColors.gradientHighlight;
            colorStops[4] = ComposeColors.box(highlight);
            List colorList = CollectionsKt.listOf(colorStops);
            // An unspecified centre makes the sweep turn around the middle of the drawn area.
            long center = Offsets.unspecified();
            Intrinsics.checkNotNullParameter(colorList, "colors");
            SweepGradient brush = Brushes.sweepGradient(center, colorList, null);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Intrinsics.checkNotNullParameter(clippedModifier, "<this>");
            Intrinsics.checkNotNullParameter(brush, "brush");
            Intrinsics.checkNotNullParameter(shape, "shape");
            // The brush is drawn as a rectangle background at alpha 1 inside the clipped modifier,
            // so only the circle shows.
            BoxKt.Box(clippedModifier.then(BackgroundKt.background(Modifier.Companion, brush, shape, 1.0F)), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = backgroundModifier;
            final class GradientBackgroundUpdate extends Lambda implements Function2 {
                GradientBackgroundUpdate() { super(2); }
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    GradientBackground(restartModifier, scopeComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new GradientBackgroundUpdate());
        }
    }

    /**
     * Rounded row, 44 high, that holds the bubble's content.
     */
    public static final void BubbleScaffold(Modifier modifier, Function3 content, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-492346425);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((dirty & 0x5b ^ 0x12) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // wrapContentWidth lets the row be narrower than the space it gets and centres it
            // there. The 44 passed to defaultMinSize is the minimum height; there is no minimum
            // width.
            Modifier screenPadding = Sizes.defaultMinSize(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), 0.0F, 44, 1);
            // 50 percent corners make a pill. The white background is applied before the padding,
            // so the padding lies inside the white area.
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(50);
            Modifier scaffoldSurface = Backgrounds.background(screenPadding, ComposeColors.white(), roundedCornerShape);
            // The same 10 serves as the inner padding and as the gap between children, so the
            // edges and gaps match.
            float spacing = 10;
            Modifier scaffoldPadding = ComposeSupport.paddingAll(scaffoldSurface, spacing);
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(spacing);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The body of a Row, written out step by step: a group, the row measure policy, and a
            // layout node that is created when inserting and reused otherwise.
            composer.startReplaceableGroup(-1989997165);
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read from composition locals
            // and written onto the node, so the row follows changes to any of them.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // materializerOf turns the padded, rounded modifier chain into the updater applied to
            // the node below.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(scaffoldPadding);
            // invalidApplier always throws, so the throw after it is never reached.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The node is started as reusable; reusing is switched off while its properties are
            // set and switched on again before the modifier is applied.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            Updater.set(composer, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composer.enableReusing(); SkippableUpdater updater = NodeUpdates.skippableUpdater(composer);
            // The modifier is applied to the node before the children are composed inside it.
            skippableUpdate.invoke(updater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-326682362);
            // Children get RowScopeInstance as receiver. The 6 fills the receiver slot so it is
            // never compared, and dirty & 0x70 carries the state of content itself.
            content.invoke(RowScopeInstance.INSTANCE, composer, dirty & 0x70 | 6);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The node and each group must be closed in the reverse order they were opened; this
            // block closes the node, then the two outer groups.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the modifier as possibly replaced by the default, together with
            // the original change word and defaults.
            scope.updateScope(new BubbleScaffoldUpdate(modifier, content, changed, defaults));
        }
    }

    /**
     * Shows the selected device's list icon, or the default accessory icon when no bitmap is found.
     */
    public static final void DeviceIcon(Composer parentComposer, int changed) {
        // Any exception is rethrown unchecked; a missing "assets" key or icon key falls back to the
        // default icon.
        try {
            Composer composer = parentComposer.startRestartGroup(-44958793);
            // The same parameterless skip rule as AccessoryRow.
            if (changed == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The device is read from the activity's view model rather than passed in, so
                // nothing in the change word tracks the selection.
                AccessoryDevice selectedDevice = MainActivity.getViewModel().selectedDevice;
                // iconKey stays null unless the device, its metadata, an assets object and a
                // defaultListIcon3x string are all present.
                String iconKey = null;
                if (selectedDevice != null) {
                    JSONObject productInfo = selectedDevice.metadataJson;
                    if (productInfo != null) {
                        JSONObject assets = productInfo.optJSONObject("assets");
                        if (assets != null) {
                            iconKey = assets.optString("defaultListIcon3x", null);
                        }
                    }
                }
                // The key, possibly null, is looked up in the view model's icon cache. Only the
                // bitmap returned decides which row is drawn.
                Bitmap bitmap = MainActivity.getViewModel().getIconCache().getBitmap(iconKey);
                if (bitmap != null) {
                    // The two branches use distinct group keys, so switching between the bitmap
                    // and the default icon replaces the row.
                    composer.startReplaceableGroup(-44958265);
                    AccessoryBitmapRow(bitmap, composer, 8);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-44958211);
                    AccessoryRow(composer, 0);
                    composer.endReplaceableGroup();
                }
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new DeviceIconUpdate(changed));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A fixed 24-size AirTag icon whose description is the unknown-device format filled with the
     * AirTag name. It takes no parameters and skips when its change word is 0.
     */
    public static final void AirTagRow(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1739322771);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier iconModifier = Sizes.size(Modifier.Companion, 24);
            Alignment center = Alignment.Companion.getCenter();
            Painter painterResource = PainterResources_androidKt.painterResource(com.apple.trackerdetect.R.drawable.listview___no_border___airtag, composer, 0);
            composer.startReplaceableGroup(1023955975);
            String contentDescription = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.unknownDeviceFormattedText,
                    new Object[]{StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.nameAirTag, composer, 0)}, composer, 0);
            composer.endReplaceableGroup();
            androidx.compose.foundation.ImageKt.Image(painterResource, contentDescription,
                    iconModifier, center, ContentScale.Companion.getFit(),
                    0.0F, null, composer, 28040, 96);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AirTagRowUpdate(changed));
        }
    }

    /**
     * Tail image drawn under a bubble.
     */
    public static final void BubbleTailIcon(Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-1593437700);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 2 ^ (dirty & 0xb) is 0 only when the modifier compared equal and bit 0 is clear.
        if ((2 ^ dirty & 0xb) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Painter painterResource = PainterResources_androidKt.painterResource(com.apple.trackerdetect.R.drawable.bubble_tail, composer, 0);
            // A null description marks the image as decorative. dirty << 6 & 0x380 moves the
            // modifier state into Image's third slot, which holds its modifier parameter.
            androidx.compose.foundation.ImageKt.Image(painterResource, null, modifier, null, null,
                    0.0F, null, composer, dirty << 6 & 0x380 | 0x38, 120);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BubbleTailIconUpdate(modifier, changed, defaults));
        }
    }

    /**
     * Small shadowed round marker with a coloured inner area.
     */
    public static final void Marker(Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-257108302);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((2 ^ dirty & 0xb) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The marker is built from the outside in: a 30 square with a shadow, a white circle,
            // padding of 4, then the marker colour. The white shows as a ring around a coloured
            // circle 30 - 2 * 4 = 22 across.
            Modifier sizedMarker = Sizes.size(modifier, 30);
            float elevation = 10;
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // Clipping to the rounded shape is applied only while the elevation is positive; here
            // it is always 10.
            Modifier shadowedMarker = Shadows.shadow(sizedMarker, elevation, circleShape, Float.compare(elevation, 0) > 0);
            Modifier whiteMarker = Backgrounds.background(shadowedMarker, ComposeColors.white(), circleShape);
            float padding = 4;
            Modifier paddedMarker = ComposeSupport.paddingAll(whiteMarker, padding);
            long color = AppColors.markerColor;
            Modifier markerModifier = Backgrounds.background(paddedMarker, color, circleShape);
            BoxKt.Box(markerModifier, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkerUpdate(modifier, changed, defaults));
        }
    }

    /**
     * Draws GradientBackground at size 200, turning one full revolution every 2000 ms at a linear
     * rate. It restarts from 0 after 360, which is the same angle, so the turn looks continuous.
     */
    public static final void RotatingSpinner(Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-2047420172);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier spinnerModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            spinnerModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            spinnerModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            spinnerModifier = modifier;
            dirty = changed;
        }
        if ((dirty & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                spinnerModifier = Modifier.Companion;
            }
            // The infinite transition is remembered, so the animation keeps running across
            // recompositions instead of starting over.
            InfiniteTransition infiniteTransition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            TweenSpec tween = AnimationSpecKt.tween(2000, 0, EasingKt.getLinearEasing());
            RepeatMode repeatMode = RepeatMode.Restart;
            Intrinsics.checkNotNullParameter(tween, "animation");
            Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
            // Reading the animated value here makes this function recompose on every animation
            // frame.
            State<Float> rotation = InfiniteTransitionKt.animateFloat(infiniteTransition, 0.0F, 360.0F, AnimationSpecs.infiniteRepeatable(tween, repeatMode), "FloatAnimation", composer, 4536, 0);
            Modifier sizedModifier = Sizes.size(spinnerModifier, 200);
            float degrees = rotation.getValue();
            Intrinsics.checkNotNullParameter(sizedModifier, "<this>");
            // At exactly 0 degrees no graphics layer is added and the sized modifier is used as
            // is. Any other angle adds a layer that receives the current degrees, which turns the
            // drawing without changing the layout.
            GradientBackground(degrees != 0.0F
                    ? GraphicsLayers.graphicsLayer(sizedModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, degrees, 0.0F, 0L, null, false,
                    16127) : sizedModifier, composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RotatingSpinnerUpdate(spinnerModifier, changed, defaults));
        }
    }

    /**
     * Throws the given Throwable unchanged, checked or not. At the call site T is inferred as
     * RuntimeException and the cast is unchecked, so nothing is wrapped. It never returns; the
     * return type only lets callers write throw rethrowUnchecked(...) so that the statement ends
     * the path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
