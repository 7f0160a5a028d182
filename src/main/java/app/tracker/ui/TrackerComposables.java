package app.tracker.ui;

import android.graphics.Bitmap;

import androidx.compose.ui.platform.q0_2;
import androidx.compose.ui.platform.w1_2;

import c0.j2_2;
import c0.n2_2;
import c0.v1_2;
import c0.w0_2;
import c0.x1_2;

import com.apple.trackerdetect.activities.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import model.AccessoryDevice;
import model.DeviceType;

import org.json.JSONObject;

import p.b1_2;
import p.k0_2;
import p.x_2$a;

import q.s0_2;

import s0.j0_2;
import s0.p0_2;

import t.c1_2;
import t.x0_2;
import t.y0_2;

import theme.Colors;

// Compose UI: Reusable composable helpers (accessory rows, item list, bubbles).

public final class TrackerComposables {

    /**
     * Displays a fixed placeholder icon for an accessory item.
     * Used when no icon bitmap is available.
     */
    public static final void AccessoryRow(c0.g_2 parentComposer, int changed) {
        // The composer is started under a fixed group key; the skip path is taken only when the
        // caller passes no change bits and the composer allows skipping.
        c0.g_2 composer = parentComposer.v(437319951);
        if (changed == 0 && composer.z()) {
            composer.g();
        } else {
            // Icon is 24 high, centred vertically; the content description wraps the accessory
            // name in the unknown-device format string.
            n0.g_2 heightResult = c1_2.k(n0.g_2.a_2.l, 24);
            n0.a_2 centerVertically = n0.a_2.a_3.d;
            v0.b_2 painterResource = q0.h_2.z(com.apple.trackerdetect.R.drawable.ic_default_accessory, composer, 0);
            composer.h(2114836490);
            String contentDescription = r0.g_2.X(com.apple.trackerdetect.R.string.unknownDeviceFormattedText,
                    new Object[]{r0.g_2.W(com.apple.trackerdetect.R.string.nameAccessory, composer)}, composer);
            composer.D();
            s0_2.a(painterResource, contentDescription,
                    heightResult, centerVertically, e1.d_2.a_2.c,
                    0.0F, null, composer, 28040, 96);
        }
        // A non-null scope means this call can be restarted on its own; the lambda re-invokes with
        // bit 1 set so the restart is treated as a forced recomposition.
        v1_2 scope = composer.L();
        if (scope != null) {
            final class AccessoryRowUpdate extends j8.j_2 implements i8.p_2 {
                AccessoryRowUpdate() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 scopeComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The original changed value is captured, not the argument passed to the
                    // lambda, so the same flags are reused on every restart.
                    AccessoryRow(scopeComposer, changed | 1);
                    return y7.o_2.a;
                }
            }
            scope.a(new AccessoryRowUpdate());
        }
    }

    /**
     * Displays the accessory icon from a bitmap.
     * Used when the icon bitmap is available.
     */
    public static final void AccessoryBitmapRow(Bitmap bitmap, c0.g_2 parentComposer, int changed) {
        // Unlike AccessoryRow there is no skip check, so this always re-emits the image whenever
        // it is called.
        c0.g_2 composer = parentComposer.v(-583427783);
        n0.g_2 heightResult = c1_2.k(n0.g_2.a_2.l, 24);
        n0.a_2 centerVertically = n0.a_2.a_3.d;
        s0.v_2 imageBitmap = r0.g_2.k(bitmap);
        composer.h(2114836490);
        String contentDescription = r0.g_2.X(com.apple.trackerdetect.R.string.unknownDeviceFormattedText,
                new Object[]{r0.g_2.W(com.apple.trackerdetect.R.string.nameAccessory, composer)}, composer);
        composer.D();
        s0_2.b(imageBitmap, contentDescription,
                heightResult, centerVertically, e1.d_2.a_2.c,
                0.0F, null, 0, composer, 28040, 224);
        v1_2 scope = composer.L();
        if (scope != null) {
            final class AccessoryBitmapRowUpdate extends j8.j_2 implements i8.p_2 {
                AccessoryBitmapRowUpdate() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 scopeComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The same bitmap instance is captured for restarts; a new bitmap needs a new
                    // call from the parent.
                    AccessoryBitmapRow(bitmap, scopeComposer, changed | 1);
                    return y7.o_2.a;
                }
            }
            scope.a(new AccessoryBitmapRowUpdate());
        }
    }

    /**
     * Counts the items by type and shows them in a bubble.
     */
    public static final void ItemList(List<AccessoryDevice> items, n0.g_2 modifier, c0.g_2 parentComposer, int changed, int defaults) {
        // items must be non-null; the check throws before any composition work starts.
        l2.d_2.d(items, "items");
        c0.g_2 composer = parentComposer.v(-1590421425);
        // Bit 2 of defaults means the caller left modifier unset, so the empty modifier is used.
        if ((defaults & 2) != 0) {
            modifier = n0.g_2.a_2.l;
        }
        // Each of the three remembered states is created once on first composition and then read
        // back from the slot table; the group keys must stay in this order.
        composer.h(-3687241);
        Object airTagValue = composer.i();
        Object empty = c0.g_2.a_2.b;
        if (airTagValue == empty) {
            airTagValue = e.a_2.l(Boolean.FALSE, null, 2, null);
            composer.x(airTagValue);
        }
        composer.D();
        w0_2 hasAirTag = (w0_2) airTagValue;
        composer.h(-3687241);
        Object accessoryValue = composer.i();
        if (accessoryValue == empty) {
            accessoryValue = e.a_2.l(Boolean.FALSE, null, 2, null);
            composer.x(accessoryValue);
        }
        composer.D();
        w0_2 hasAccessory = (w0_2) accessoryValue;
        composer.h(-3687241);
        Object countValue = composer.i();
        int devicesToDrawCount = 0;
        if (countValue == empty) {
            countValue = e.a_2.l(0, null, 2, null);
            composer.x(countValue);
        }
        composer.D();
        w0_2 deviceCount = (w0_2) countValue;
        // On an empty list the count stays 0 and both flags keep their remembered values.
        if (!items.isEmpty()) {
            Iterator<AccessoryDevice> iterator = items.iterator();
            devicesToDrawCount = 0;
            while (iterator.hasNext()) {
                AccessoryDevice respectiveDevice = iterator.next();
                // Ordinal 0 and 1 are read as AirTag and Accessory; reordering the enum would
                // change which flag is set.
                int ordinal = respectiveDevice.type.ordinal();
                boolean countable = true;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        hasAccessory.setValue(Boolean.TRUE);
                    }
                } else {
                    hasAirTag.setValue(Boolean.TRUE);
                }
                DeviceType type = respectiveDevice.type;
                if (type != DeviceType.AirTag && type != DeviceType.Accessory) {
                    countable = false;
                }
                // Only AirTag and Accessory items are counted; the increment going negative means
                // it wrapped past Integer.MAX_VALUE.
                if (countable && ++devicesToDrawCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // The count excludes one item for each shown icon, since each type already has its own
        // icon. Example: 3 AirTags and 2 accessories give 5 - 1 - 1 = 3.
        deviceCount.setValue(devicesToDrawCount - (((Boolean) hasAirTag.getValue()).booleanValue() ? 1 : 0)
                - (((Boolean) hasAccessory.getValue()).booleanValue() ? 1 : 0));
        ItemBubble((Boolean) hasAirTag.getValue(),
                (Boolean) hasAccessory.getValue(),
                ((Number) deviceCount.getValue()).intValue(), modifier,
                composer, changed << 6 & 0x1c00, 0);
        v1_2 scope = composer.L();
        if (scope != null) {
            n0.g_2 restartModifier = modifier;
            final class ItemListUpdate extends j8.j_2 implements i8.p_2 {
                ItemListUpdate() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 scopeComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ItemList(items, restartModifier, scopeComposer, changed | 1, defaults);
                    return y7.o_2.a;
                }
            }
            scope.a(new ItemListUpdate());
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
    public static final void ItemBubble(boolean hasAirTag, boolean hasAccessory, int count, n0.g_2 modifier, c0.g_2 parentComposer, int changed, int defaults) {
        // Each parameter has a 3-bit slot in dirty: 0xe, 0x70, 0x380 and 0x1c00. A value is
        // compared with the slot table only when the caller left that slot empty.
        int dirty = changed;
        c0.g_2 composer = parentComposer.v(-1590420432);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.e(hasAirTag) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.e(hasAccessory) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.l(count) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        n0.g_2 bubbleModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            bubbleModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            bubbleModifier = modifier;
            dirty |= composer.I(modifier) ? 2048 : 1024;
        } else {
            bubbleModifier = modifier;
        }
        // Skipping requires every slot to report unchanged (pattern 0x492) and the composer to
        // allow it.
        if ((dirty & 0x16db ^ 0x492) == 0 && composer.z()) {
            composer.g();
        } else {
            if (modifierDefault != 0) {
                bubbleModifier = n0.g_2.a_2.l;
            }
            int contentDirty = dirty;
            final class ItemBubbleContent extends j8.j_2 implements i8.q_2 {
                ItemBubbleContent() { super(3); }
                @Override
                public Object M(Object receiver, Object composerArg, Object changedArg) {
                    x0_2 rowScope = (x0_2) receiver;
                    c0.g_2 contentComposer = (c0.g_2) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    l2.d_2.d(rowScope, "$this$BubbleWithTail");
                    if ((contentChanged & 0x51 ^ 0x10) == 0 && contentComposer.z()) {
                        contentComposer.g();
                    } else {
                        contentComposer.h(-2118515178);
                        if (hasAirTag) {
                            AirTagRow(contentComposer, 0);
                        }
                        contentComposer.D();
                        contentComposer.h(-2118515139);
                        if (hasAccessory) {
                            DeviceIcon(contentComposer, 0);
                        }
                        contentComposer.D();
                        // The count is drawn only when positive, so zero or a negative result from
                        // ItemList shows nothing.
                        if (count > 0) {
                            // Shifting dirty right by 6 moves count's slot down to the
                            // first-parameter slot of DeviceCount.
                            DeviceCountComposables.DeviceCount(count, null, contentComposer, contentDirty >> 6 & 0xe, 2);
                        }
                    }
                    return y7.o_2.a;
                }
            }
            BubbleContainer(bubbleModifier, (i8.q_2) e.d_2.x(composer, -819889173, true, new ItemBubbleContent()),
                    composer, dirty >> 9 & 0xe | 0x30, 0);
        }
        v1_2 scope = composer.L();
        if (scope != null) {
            n0.g_2 restartModifier = bubbleModifier;
            final class ItemBubbleUpdate extends j8.j_2 implements i8.p_2 {
                ItemBubbleUpdate() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 scopeComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ItemBubble(hasAirTag, hasAccessory, count, restartModifier, scopeComposer, changed | 1, defaults);
                    return y7.o_2.a;
                }
            }
            scope.a(new ItemBubbleUpdate());
        }
    }

    /**
     * Lays out a shadow, the bubble and its tail in a constraint layout, then places the given
     * content inside the bubble.
     */
    public static final void BubbleContainer(n0.g_2 modifier, i8.q_2<? super x0_2, ? super c0.g_2, ? super Integer, y7.o_2> content, c0.g_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        l2.d_2.d(content, "content");
        c0.g_2 composer = parentComposer.v(-448114516);
        int modifierDefault = defaults & 1;
        n0.g_2 containerModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            containerModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            containerModifier = modifier;
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            containerModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.I(content) ? 32 : 16;
        }
        int contentDirty = dirty;
        // Skips only when both the modifier and content slots report unchanged.
        if ((contentDirty & 0x5b ^ 0x12) == 0 && composer.z()) {
            composer.g();
        } else {
            if (modifierDefault != 0) {
                containerModifier = n0.g_2.a_2.l;
            }
            // The measurer, layout scope and remeasure flag are remembered once so that layout
            // state survives recompositions.
            int layoutDirty = contentDirty & 0xe;
            composer.h(-270266961);
            composer.h(-3687241);
            Object measurerValue = composer.i();
            Object empty = c0.g_2.a_2.b;
            if (measurerValue == empty) {
                measurerValue = new a2.q_2();
                composer.x(measurerValue);
            }
            composer.D();
            a2.q_2 measurer = (a2.q_2) measurerValue;
            composer.h(-3687241);
            Object scopeValue = composer.i();
            if (scopeValue == empty) {
                scopeValue = new a2.j_2();
                composer.x(scopeValue);
            }
            composer.D();
            a2.j_2 layoutScope = (a2.j_2) scopeValue;
            composer.h(-3687241);
            Object remeasureValue = composer.i();
            if (remeasureValue == empty) {
                remeasureValue = e.a_2.l(Boolean.FALSE, null, 2, null);
                composer.x(remeasureValue);
            }
            composer.D();
            y7.f_2 measureResult = a2.h_2.b(257, layoutScope, (w0_2) remeasureValue, measurer, composer, layoutDirty >> 3 & 0xe | 0x11c0);
            e1.s_2 measurePolicy = (e1.s_2) measureResult.l;
            i8.a_2 onHelpersChanged = (i8.a_2) measureResult.m;
            final class ContainerSemantics extends j8.j_2 implements i8.l_2 {
                ContainerSemantics() { super(1); }
                @Override
                public Object c(Object receiver) {
                    j1.x_2 semantics = (j1.x_2) receiver;
                    l2.d_2.d(semantics, "$this$semantics");
                    a2.s_2.a(semantics, measurer);
                    return y7.o_2.a;
                }
            }
            final class ContainerContent extends j8.j_2 implements i8.p_2 {
                ContainerContent() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 contentComposer = (c0.g_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue() & 0xb;
                    if ((changedBits ^ 2) == 0 && contentComposer.z()) {
                        contentComposer.g();
                    } else {
                        Objects.requireNonNull(layoutScope);
                        // Refs are reset before fetching, so each pass gets the same three refs in
                        // the same order: bubble, tail, shadow.
                        layoutScope.d();
                        int scopeDirty = layoutDirty >> 3 & 0x70 | 8;
                        if ((((scopeDirty & 0xe) == 0 ? scopeDirty | (contentComposer.I(layoutScope) ? 4 : 2) : scopeDirty) & 0x5b ^ 0x12) == 0 && contentComposer.z()) {
                            contentComposer.g();
                        } else {
                            a2.j_2.b_2 refs = layoutScope.c();
                            a2.e_2 bubbleRef = refs.a();
                            a2.e_2 tailRef = refs.b();
                            a2.e_2 shadowRef = refs.c();
                            n0.g_2.a_2 emptyModifier = n0.g_2.a_2.l;
                            contentComposer.h(-3686930);
                            boolean bubbleChanged = contentComposer.I(bubbleRef);
                            Object shadowConstraints = contentComposer.i();
                            // Constraint lambdas are rebuilt only when the bubble ref changes or
                            // nothing is stored yet.
                            if (bubbleChanged || shadowConstraints == c0.g_2.a_2.b) {
                                shadowConstraints = new BubbleStartConstraint(bubbleRef);
                                contentComposer.x(shadowConstraints);
                            }
                            contentComposer.D();
                            // The shadow is drawn first so that it sits beneath the bubble;
                            // elevation 10 with a rounded shape.
                            t.f_2.a(p0.m_2.a(layoutScope.a(emptyModifier, shadowRef, (i8.l_2) shadowConstraints), 10, v.g_2.a(50), true), contentComposer, 0);
                            contentComposer.h(-3686930);
                            boolean bubbleChangedForTail = contentComposer.I(bubbleRef);
                            Object tailConstraints = contentComposer.i();
                            if (bubbleChangedForTail || tailConstraints == c0.g_2.a_2.b) {
                                tailConstraints = new BubbleEndConstraint(bubbleRef);
                                contentComposer.x(tailConstraints);
                            }
                            contentComposer.D();
                            BubbleTailIcon(layoutScope.a(emptyModifier, tailRef, (i8.l_2) tailConstraints), contentComposer, 0, 0);
                            BubbleScaffold(layoutScope.a(emptyModifier, bubbleRef, CenterConstraint.INSTANCE),
                                    e.d_2.x(contentComposer, -819903985, true, new BubbleContentLambda(content, contentDirty)), contentComposer, 48, 0);
                        }
                        Objects.requireNonNull(layoutScope);
                    }
                    return y7.o_2.a;
                }
            }
            e1.p_2.a(j1.o_2.b(containerModifier, false, new ContainerSemantics(), 1),
                    (i8.p_2) e.d_2.x(composer, -819890232, true, new ContainerContent()), measurePolicy, composer, 48, 0);
            composer.D();
        }
        v1_2 scope = composer.L();
        if (scope != null) {
            n0.g_2 restartModifier = containerModifier;
            final class BubbleContainerUpdate extends j8.j_2 implements i8.p_2 {
                BubbleContainerUpdate() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 scopeComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    BubbleContainer(restartModifier, content, scopeComposer, changed | 1, defaults);
                    return y7.o_2.a;
                }
            }
            scope.a(new BubbleContainerUpdate());
        }
    }

    /**
     * Shows the scanner title image, the spinner layout or the plain layout.
     *
     * @param isScanning selects the spinner layout when the title image is not shown
     * @param items the items passed to the chosen layout
     * @param hasItems shows the scanner title image when true
     */
    public static final void ItemsScreen(boolean isScanning, List<AccessoryDevice> items, boolean hasItems, c0.g_2 parentComposer, int changed) {
        // The spinner branch reads isScanning through state, so it re-evaluates when that state
        // changes; hasItems takes precedence over both list layouts.
        l2.d_2.d(items, "items");
        c0.g_2 composer = parentComposer.v(-154451371);
        j2_2 isScanningState = e.a_2.p(isScanning, composer, changed & 0xe);
        if (hasItems) {
            composer.h(-154451173);
            ScannerTitleImage(composer, 0);
            composer.D();
        } else if ((Boolean) isScanningState.getValue()) {
            composer.h(-154451101);
            // Passes 8 as changed; these callees take no skip path, so the value does not stop
            // them composing.
            ItemsListPlain(items, composer, 8);
            composer.D();
        } else {
            composer.h(-154451036);
            ItemsListContent(items, composer, 8);
            composer.D();
        }
        v1_2 scope = composer.L();
        if (scope != null) {
            final class ItemsScreenUpdate extends j8.j_2 implements i8.p_2 {
                ItemsScreenUpdate() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 scopeComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ItemsScreen(isScanning, items, hasItems, scopeComposer, changed | 1);
                    return y7.o_2.a;
                }
            }
            scope.a(new ItemsScreenUpdate());
        }
    }

    public static final void ScannerTitleImage(c0.g_2 parentComposer, int changed) {
        c0.g_2 composer = parentComposer.v(-2007265636);
        if (changed == 0 && composer.z()) {
            composer.g();
        } else if (e.d_2.D(composer)) {
            composer.h(-2007265584);
            v0.b_2 painterResource = q0.h_2.z(com.apple.trackerdetect.R.drawable.image___default_state___dark, composer, 0);
            n0.g_2 heightResult = c1_2.i(n0.g_2.a_2.l, 0.0F, 1);
            String title = r0.g_2.W(com.apple.trackerdetect.R.string.itemScannerTitle, composer);
            n0.a_2 centerVertically = n0.a_2.a_3.d;
            s0_2.a(painterResource, title, heightResult, centerVertically, e1.d_2.a_2.b,
                    0.0F, null, composer, 28040, 96);
            composer.D();
        } else {
            composer.h(-2007265251);
            v0.b_2 painterResource = q0.h_2.z(com.apple.trackerdetect.R.drawable.image___default_state___light, composer, 0);
            n0.g_2 heightResult = c1_2.i(n0.g_2.a_2.l, 0.0F, 1);
            String title = r0.g_2.W(com.apple.trackerdetect.R.string.itemScannerTitle, composer);
            n0.a_2 centerVertically = n0.a_2.a_3.d;
            s0_2.a(painterResource, title, heightResult, centerVertically, e1.d_2.a_2.b,
                    0.0F, null, composer, 28040, 96);
            composer.D();
        }
        v1_2 scope = composer.L();
        if (scope != null) {
            final class ScannerTitleUpdate extends j8.j_2 implements i8.p_2 {
                ScannerTitleUpdate() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 scopeComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScannerTitleImage(scopeComposer, changed | 1);
                    return y7.o_2.a;
                }
            }
            scope.a(new ScannerTitleUpdate());
        }
    }

    public static final void ItemsListContent(List<AccessoryDevice> items, c0.g_2 parentComposer, int changed) {
        l2.d_2.d(items, "items");
        c0.g_2 composer = parentComposer.v(-1535695607);
        // The container is 200 high and fills the width.
        n0.g_2 heightResult = c1_2.i(c1_2.j(n0.g_2.a_2.l, 200), 0.0F, 1);
        composer.h(-270266961);
        composer.h(-3687241);
        Object measurerValue = composer.i();
        Object empty = c0.g_2.a_2.b;
        if (measurerValue == empty) {
            measurerValue = new a2.q_2();
            composer.x(measurerValue);
        }
        composer.D();
        a2.q_2 measurer = (a2.q_2) measurerValue;
        composer.h(-3687241);
        Object scopeValue = composer.i();
        if (scopeValue == empty) {
            scopeValue = new a2.j_2();
            composer.x(scopeValue);
        }
        composer.D();
        a2.j_2 layoutScope = (a2.j_2) scopeValue;
        composer.h(-3687241);
        Object remeasureValue = composer.i();
        if (remeasureValue == empty) {
            remeasureValue = e.a_2.l(Boolean.FALSE, null, 2, null);
            composer.x(remeasureValue);
        }
        composer.D();
        y7.f_2 measureResult = a2.h_2.b(257, layoutScope, (w0_2) remeasureValue, measurer, composer, 4544);
        e1.s_2 measurePolicy = (e1.s_2) measureResult.l;
        i8.a_2 onHelpersChanged = (i8.a_2) measureResult.m;
        final class ItemsListContentSemantics extends j8.j_2 implements i8.l_2 {
            ItemsListContentSemantics() { super(1); }
            @Override
            public Object c(Object receiver) {
                j1.x_2 semantics = (j1.x_2) receiver;
                l2.d_2.d(semantics, "$this$semantics");
                a2.s_2.a(semantics, measurer);
                return y7.o_2.a;
            }
        }
        final class ItemsListContentLayout extends j8.j_2 implements i8.p_2 {
            ItemsListContentLayout() { super(2); }
            @Override
            public Object N(Object composerArg, Object changedArg) {
                c0.g_2 contentComposer = (c0.g_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.z()) {
                    contentComposer.g();
                } else {
                    Objects.requireNonNull(layoutScope);
                    layoutScope.d();
                    a2.j_2.b_2 refs = layoutScope.c();
                    a2.e_2 backgroundRef = refs.a();
                    a2.e_2 dividerRef = refs.b();
                    a2.e_2 listRef = refs.c();
                    n0.g_2.a_2 emptyModifier = n0.g_2.a_2.l;
                    v.f_2 backgroundShape = v.g_2.a;
                    t.f_2.a(layoutScope.a(c1_2.k(e.d_2.s(emptyModifier,
                            e.d_2.D(contentComposer) ? Colors.backgroundDark : Colors.backgroundLight, backgroundShape), 200),
                            backgroundRef, FillParentConstraint.INSTANCE), contentComposer, 0);
                    contentComposer.h(-3686930);
                    boolean backgroundChanged = contentComposer.I(backgroundRef);
                    Object dividerConstraints = contentComposer.i();
                    if (backgroundChanged || dividerConstraints == c0.g_2.a_2.b) {
                        dividerConstraints = new BubbleStartConstraintLinked(backgroundRef);
                        contentComposer.x(dividerConstraints);
                    }
                    contentComposer.D();
                    Divider(layoutScope.a(emptyModifier, dividerRef, (i8.l_2) dividerConstraints), contentComposer, 0, 0);
                    // The item bubble is added only for a non-empty list; the background and
                    // divider are always drawn.
                    if (items.size() > 0) {
                        contentComposer.h(-3686930);
                        boolean dividerChanged = contentComposer.I(dividerRef);
                        Object listConstraints = contentComposer.i();
                        if (dividerChanged || listConstraints == c0.g_2.a_2.b) {
                            listConstraints = new BubbleTopConstraint(dividerRef);
                            contentComposer.x(listConstraints);
                        }
                        contentComposer.D();
                        ItemList(items, layoutScope.a(emptyModifier, listRef, (i8.l_2) listConstraints), contentComposer, 8, 0);
                    }
                    Objects.requireNonNull(layoutScope);
                }
                return y7.o_2.a;
            }
        }
        e1.p_2.a(j1.o_2.b(heightResult, false, new ItemsListContentSemantics(), 1),
                (i8.p_2) e.d_2.x(composer, -819890232, true, new ItemsListContentLayout()), measurePolicy, composer, 48, 0);
        composer.D();
        v1_2 scope = composer.L();
        if (scope != null) {
            final class ItemsListContentUpdate extends j8.j_2 implements i8.p_2 {
                ItemsListContentUpdate() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 scopeComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ItemsListContent(items, scopeComposer, changed | 1);
                    return y7.o_2.a;
                }
            }
            scope.a(new ItemsListContentUpdate());
        }
    }

    public static final void ItemsListPlain(List<AccessoryDevice> items, c0.g_2 parentComposer, int changed) {
        l2.d_2.d(items, "items");
        c0.g_2 composer = parentComposer.v(-1306825533);
        n0.g_2 heightResult = c1_2.i(c1_2.j(n0.g_2.a_2.l, 200), 0.0F, 1);
        composer.h(-270266961);
        composer.h(-3687241);
        Object measurerValue = composer.i();
        Object empty = c0.g_2.a_2.b;
        if (measurerValue == empty) {
            measurerValue = new a2.q_2();
            composer.x(measurerValue);
        }
        composer.D();
        a2.q_2 measurer = (a2.q_2) measurerValue;
        composer.h(-3687241);
        Object scopeValue = composer.i();
        if (scopeValue == empty) {
            scopeValue = new a2.j_2();
            composer.x(scopeValue);
        }
        composer.D();
        a2.j_2 layoutScope = (a2.j_2) scopeValue;
        composer.h(-3687241);
        Object remeasureValue = composer.i();
        if (remeasureValue == empty) {
            remeasureValue = e.a_2.l(Boolean.FALSE, null, 2, null);
            composer.x(remeasureValue);
        }
        composer.D();
        y7.f_2 measureResult = a2.h_2.b(257, layoutScope, (w0_2) remeasureValue, measurer, composer, 4544);
        e1.s_2 measurePolicy = (e1.s_2) measureResult.l;
        i8.a_2 onHelpersChanged = (i8.a_2) measureResult.m;
        final class ItemsListPlainSemantics extends j8.j_2 implements i8.l_2 {
            ItemsListPlainSemantics() { super(1); }
            @Override
            public Object c(Object receiver) {
                j1.x_2 semantics = (j1.x_2) receiver;
                l2.d_2.d(semantics, "$this$semantics");
                a2.s_2.a(semantics, measurer);
                return y7.o_2.a;
            }
        }
        final class ItemsListPlainLayout extends j8.j_2 implements i8.p_2 {
            ItemsListPlainLayout() { super(2); }
            @Override
            public Object N(Object composerArg, Object changedArg) {
                c0.g_2 contentComposer = (c0.g_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.z()) {
                    contentComposer.g();
                } else {
                    Objects.requireNonNull(layoutScope);
                    layoutScope.d();
                    a2.j_2.b_2 refs = layoutScope.c();
                    a2.e_2 spinnerRef = refs.a();
                    a2.e_2 dividerRef = refs.b();
                    a2.e_2 listRef = refs.c();
                    n0.g_2.a_2 emptyModifier = n0.g_2.a_2.l;
                    // The spinner fills the parent; the divider is pinned onto the spinner, and
                    // the list is placed relative to the divider.
                    RotatingSpinner(layoutScope.a(emptyModifier, spinnerRef, ListEdgeConstraint.INSTANCE), contentComposer, 0, 0);
                    contentComposer.h(-3686930);
                    boolean spinnerChanged = contentComposer.I(spinnerRef);
                    Object dividerConstraints = contentComposer.i();
                    if (spinnerChanged || dividerConstraints == c0.g_2.a_2.b) {
                        dividerConstraints = new ListStartConstraint(spinnerRef);
                        contentComposer.x(dividerConstraints);
                    }
                    contentComposer.D();
                    Divider(layoutScope.a(emptyModifier, dividerRef, (i8.l_2) dividerConstraints), contentComposer, 0, 0);
                    if (items.size() > 0) {
                        contentComposer.h(-3686930);
                        boolean dividerChanged = contentComposer.I(dividerRef);
                        Object listConstraints = contentComposer.i();
                        if (dividerChanged || listConstraints == c0.g_2.a_2.b) {
                            listConstraints = new ListTopConstraint(dividerRef);
                            contentComposer.x(listConstraints);
                        }
                        contentComposer.D();
                        ItemList(items, layoutScope.a(emptyModifier, listRef, (i8.l_2) listConstraints), contentComposer, 8, 0);
                    }
                    Objects.requireNonNull(layoutScope);
                }
                return y7.o_2.a;
            }
        }
        e1.p_2.a(j1.o_2.b(heightResult, false, new ItemsListPlainSemantics(), 1),
                (i8.p_2) e.d_2.x(composer, -819890232, true, new ItemsListPlainLayout()), measurePolicy, composer, 48, 0);
        composer.D();
        v1_2 scope = composer.L();
        if (scope != null) {
            final class ItemsListPlainUpdate extends j8.j_2 implements i8.p_2 {
                ItemsListPlainUpdate() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 scopeComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ItemsListPlain(items, scopeComposer, changed | 1);
                    return y7.o_2.a;
                }
            }
            scope.a(new ItemsListPlainUpdate());
        }
    }

    /**
     * Gradient from transparent to the highlight colour, clipped to the round shape.
     */
    public static final void GradientBackground(n0.g_2 modifier, c0.g_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        c0.g_2 composer = parentComposer.v(1996786114);
        int modifierDefault = defaults & 1;
        n0.g_2 backgroundModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            backgroundModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            backgroundModifier = modifier;
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            backgroundModifier = modifier;
        }
        if ((dirty & 0xb ^ 2) == 0 && composer.z()) {
            composer.g();
        } else {
            if (modifierDefault != 0) {
                backgroundModifier = n0.g_2.a_2.l;
            }
            n0.g_2 clippedModifier = e.d_2.v(backgroundModifier, v.g_2.a);
            // Four transparent stops followed by one highlight stop keep the colour in the last
            // fifth of the sweep around the centre.
            s0.q_2[] colorStops = new s0.q_2[5];
            long transparent = s0.q_2.g;
            colorStops[0] = new s0.q_2(transparent);
            colorStops[1] = new s0.q_2(transparent);
            colorStops[2] = new s0.q_2(transparent);
            colorStops[3] = new s0.q_2(transparent);
            long highlight = Colors.gradientHighlight;
            colorStops[4] = new s0.q_2(highlight);
            List colorList = androidx.savedstate.f_2.t(colorStops);
            long center = r0.c_2.e_4;
            l2.d_2.d(colorList, "colors");
            p0_2 brush = new p0_2(center, colorList, null, null);
            j0_2 shape = s0.e0_2.a;
            l2.d_2.d(clippedModifier, "<this>");
            l2.d_2.d(brush, "brush");
            l2.d_2.d(shape, "shape");
            androidx.compose.ui.platform.c1_2 inspectorInfo = androidx.compose.ui.platform.c1_2.m;
            t.f_2.a(clippedModifier.c(new q.a_2(null, brush, 1.0F, shape, inspectorInfo, 1)), composer, 0);
        }
        v1_2 scope = composer.L();
        if (scope != null) {
            n0.g_2 restartModifier = backgroundModifier;
            final class GradientBackgroundUpdate extends j8.j_2 implements i8.p_2 {
                GradientBackgroundUpdate() { super(2); }
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 scopeComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    GradientBackground(restartModifier, scopeComposer, changed | 1, defaults);
                    return y7.o_2.a;
                }
            }
            scope.a(new GradientBackgroundUpdate());
        }
    }

    /**
     * Rounded row, 44 high, that holds the bubble's content.
     */
    public static final void BubbleScaffold(n0.g_2 modifier, i8.q_2 content, c0.g_2 parentComposer, int changed, int defaults) {
        c0.g_2 composer = parentComposer.v(-492346425);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.I(content) ? 32 : 16;
        }
        if ((dirty & 0x5b ^ 0x12) == 0 && composer.z()) {
            composer.g();
        } else {
            if (modifierDefault != 0) {
                modifier = n0.g_2.a_2.l;
            }
            // Fixed height of 44 and fully rounded corners, with 10 padding and 10 spacing between
            // the row's children.
            n0.g_2 screenPadding = c1_2.e(c1_2.p(modifier, null, false, 3), 0.0F, 44, 1);
            v.f_2 roundedCornerShape = v.g_2.a(50);
            n0.g_2 scaffoldSurface = e.d_2.s(screenPadding, s0.q_2.d, roundedCornerShape);
            float spacing = 10;
            n0.g_2 scaffoldPadding = e.d_2.G(scaffoldSurface, spacing);
            t.d_2.h_2 arrangement = new t.d_2.h_2(spacing, true, null, null);
            n0.a_2.c_2 verticalAlignment = n0.a_2.a_3.f;
            composer.h(-1989997165);
            e1.s_2 rowMeasure = t.w0_2.a(arrangement, verticalAlignment, composer, 54);
            composer.h(1376089394);
            x1.b_2 density = composer.M(q0_2.e_4);
            x1.j_2 layoutDirection = composer.M(q0_2.j_3);
            w1_2 viewConfiguration = composer.M(q0_2.n_3);
            Objects.requireNonNull(g1.a_2.d_4);
            i8.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
            i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> skippableUpdate = e1.p_2.b(scaffoldPadding);
            // Nodes can be emitted only into an applier of the expected type; otherwise this
            // throws.
            if (!(composer.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            composer.y();
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (composer.q()) {
                composer.c(nodeFactory);
            } else {
                composer.t();
            }
            composer.F();
            l2.d_2.d(composer, "composer");
            n2_2.b(composer, rowMeasure, g1.a_2.a_3.e_4);
            n2_2.b(composer, density, g1.a_2.a_3.d_4);
            n2_2.b(composer, layoutDirection, g1.a_2.a_3.f);
            x1_2 updater = y.b_2.a(composer, viewConfiguration, g1.a_2.a_3.g, composer, "composer", composer);
            ((j0.b_2) (Object) skippableUpdate).M(updater, composer, 0);
            composer.h(2058660585);
            composer.h(-326682362);
            // Content runs inside the row scope; its slot comes from dirty's content bits, with
            // the scope marked static.
            content.M(y0_2.a, composer, dirty & 0x70 | 6);
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        v1_2 scope = composer.L();
        if (scope != null) {
            scope.a(new BubbleScaffoldUpdate(modifier, content, changed, defaults));
        }
    }

    /**
     * Shows the selected device's list icon, or the default accessory icon when no bitmap is found.
     */
    public static final void DeviceIcon(c0.g_2 parentComposer, int changed) {
        // Checked JSON exceptions are rethrown unchecked, so a missing "assets" key or icon key
        // fails composition instead of falling back.
        try {
            c0.g_2 composer = parentComposer.v(-44958793);
            if (changed == 0 && composer.z()) {
                composer.g();
            } else {
                AccessoryDevice selectedDevice = MainActivity.current().selectedDevice;
                String iconKey = null;
                if (selectedDevice != null) {
                    JSONObject productInfo = selectedDevice.productInfo;
                    if (productInfo != null) {
                        JSONObject assets = productInfo.getJSONObject("assets");
                        if (assets != null) {
                            iconKey = assets.getString("defaultListIcon3x");
                        }
                    }
                }
                // With no selected device or no product info, the key passed to the cache is null.
                Bitmap bitmap = MainActivity.current().imageCache().getBitmap(iconKey);
                if (bitmap != null) {
                    composer.h(-44958265);
                    AccessoryBitmapRow(bitmap, composer, 8);
                    composer.D();
                } else {
                    composer.h(-44958211);
                    AccessoryRow(composer, 0);
                    composer.D();
                }
            }
            v1_2 scope = composer.L();
            if (scope != null) {
                scope.a(new DeviceIconUpdate(changed));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void AirTagRow(c0.g_2 parentComposer, int changed) {
        c0.g_2 composer = parentComposer.v(-1739322771);
        if (changed == 0 && composer.z()) {
            composer.g();
        } else {
            n0.g_2 heightResult = c1_2.k(n0.g_2.a_2.l, 24);
            n0.a_2 centerVertically = n0.a_2.a_3.d;
            v0.b_2 painterResource = q0.h_2.z(com.apple.trackerdetect.R.drawable.listview___no_border___airtag, composer, 0);
            composer.h(1023955975);
            String contentDescription = r0.g_2.X(com.apple.trackerdetect.R.string.unknownDeviceFormattedText,
                    new Object[]{r0.g_2.W(com.apple.trackerdetect.R.string.nameAirTag, composer)}, composer);
            composer.D();
            s0_2.a(painterResource, contentDescription,
                    heightResult, centerVertically, e1.d_2.a_2.c,
                    0.0F, null, composer, 28040, 96);
        }
        v1_2 scope = composer.L();
        if (scope != null) {
            scope.a(new ScanIndicatorUpdate(changed));
        }
    }

    /**
     * Tail image drawn under a bubble.
     */
    public static final void BubbleTailIcon(n0.g_2 modifier, c0.g_2 parentComposer, int changed, int defaults) {
        c0.g_2 composer = parentComposer.v(-1593437700);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the modifier is unchanged and the composer allows skipping.
        if ((2 ^ dirty & 0xb) == 0 && composer.z()) {
            composer.g();
        } else {
            if (modifierDefault != 0) {
                modifier = n0.g_2.a_2.l;
            }
            v0.b_2 painterResource = q0.h_2.z(com.apple.trackerdetect.R.drawable.bubble_tail, composer, 0);
            s0_2.a(painterResource, null, modifier, null, null,
                    0.0F, null, composer, dirty << 6 & 0x380 | 0x38, 120);
        }
        v1_2 scope = composer.L();
        if (scope != null) {
            scope.a(new ModifierContentUpdate(modifier, changed, defaults));
        }
    }

    /**
     * Small shadowed round marker with a coloured inner area.
     */
    public static final void Divider(n0.g_2 modifier, c0.g_2 parentComposer, int changed, int defaults) {
        c0.g_2 composer = parentComposer.v(-257108302);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((2 ^ dirty & 0xb) == 0 && composer.z()) {
            composer.g();
        } else {
            if (modifierDefault != 0) {
                modifier = n0.g_2.a_2.l;
            }
            n0.g_2 outerDivider = c1_2.k(modifier, 30);
            float innerIndent = 10;
            v.f_2 indentedRounded = v.g_2.a;
            // Clipping to the rounded shape is applied only while the indent is positive; here it
            // is always 10.
            n0.g_2 indentedDivider = p0.m_2.a(outerDivider, innerIndent, indentedRounded, Float.compare(innerIndent, 0) > 0);
            n0.g_2 capsuleDivider = e.d_2.s(indentedDivider, s0.q_2.d, indentedRounded);
            float padding = 4;
            n0.g_2 heightResult = e.d_2.G(capsuleDivider, padding);
            long color = Colors.markerColor;
            n0.g_2 markerModifier = e.d_2.s(heightResult, color, indentedRounded);
            t.f_2.a(markerModifier, composer, 0);
        }
        v1_2 scope = composer.L();
        if (scope != null) {
            scope.a(new ModifierBannerUpdate(modifier, changed, defaults));
        }
    }

    public static final void RotatingSpinner(n0.g_2 modifier, c0.g_2 parentComposer, int changed, int defaults) {
        c0.g_2 composer = parentComposer.v(-2047420172);
        int modifierDefault = defaults & 1;
        int dirty;
        n0.g_2 spinnerModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            spinnerModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            spinnerModifier = modifier;
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            spinnerModifier = modifier;
            dirty = changed;
        }
        if ((dirty & 0xb ^ 2) == 0 && composer.z()) {
            composer.g();
        } else {
            if (modifierDefault != 0) {
                spinnerModifier = n0.g_2.a_2.l;
            }
            p.g0_2 infiniteTransition = k0_2.c(composer);
            // One full turn every 2000 ms, restarting from 0 each time.
            b1_2 tween = e.a_2.v(2000, 0, x_2$a.a, 2);
            p.q0_2 repeatMode = p.q0_2.Restart;
            l2.d_2.d(tween, "animation");
            l2.d_2.d(repeatMode, "repeatMode");
            j2_2<Float> rotation = k0_2.a(infiniteTransition, 0.0F, 360.0F, new p.f0_2<>(tween, repeatMode, 0, null), composer, 4536);
            n0.g_2 sizedModifier = c1_2.k(spinnerModifier, 200);
            float degrees = ((Number) ((p.g0_2.a_2) rotation).getValue()).floatValue();
            l2.d_2.d(sizedModifier, "<this>");
            // At exactly 0 degrees the rotation layer is left out and the plain sized modifier is
            // used.
            GradientBackground(degrees != 0.0F
                    ? q0.h_2.u(sizedModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, degrees, 0.0F, 0L, null, false,
                    16127) : sizedModifier, composer, 0, 0);
        }
        v1_2 scope = composer.L();
        if (scope != null) {
            scope.a(new ModifierSurfaceUpdate(spinnerModifier, changed, defaults));
        }
    }

    /**
     * Generic cast lets a checked exception escape without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
