package app.tracker.ui;

import androidx.compose.ui.platform.q0_2;
import androidx.compose.ui.platform.w1_2;

import c0.n2_2;
import c0.v1_2;
import c0.x1_2;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import t.c1_2;
import t.f1_2;

import y.n3_2;

import z3.AccessoryDevice;
import z3.DeviceType;

/**
 * Screens for tracker detection, each drawing localized text blocks between dividers. Every method
 * takes a composer plus a changed-flags int; a restart lambda re-invokes the same method with
 * those flags OR'd with 1 when the scope is recomposed.
 */
public final class TrackerDetectScreens {
    /**
     * Content depends on device type. Type 1 (AirTag) shows two fixed strings. Type 2 (Accessory)
     * shows text from the device's JSON configuration or a server error. A null device or any
     * other type yields two empty texts.
     */
    public static final void showDisableInstructions(AccessoryDevice accessoryDevice, c0.g_2 composer, int n) {
        try {
            c0.g_2 currentComposer = composer.v(1376251977);
            Object composerMarker = c0.r_2.a;
            DeviceType type;
            if (accessoryDevice == null) {
                type = null;
            } else {
                type = accessoryDevice.type;
            }
            int typeIndex;
            // A null device or type maps to -1, so it falls into the empty-text branch rather than
            // indexing the mapping table.
            if (type == null) {
                typeIndex = -1;
            } else {
                typeIndex = WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
            }
            String text = "";
            String secondText;
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    // Each branch opens and closes its own group with a distinct key, so switching
                    // branches between recompositions keeps slot positions consistent.
                    currentComposer.h(1376253850);
                    currentComposer.D();
                    secondText = "";
                } else {
                    currentComposer.h(1376252461);
                    // Here the fetch-status ordinal is compared directly, not passed through the
                    // mapping table. Ordinal 1 shows blank text, ordinal 2 reads the
                    // configuration, and every other status shows the unavailable/server-error
                    // pair.
                    int ordinal = accessoryDevice.fetchStatus.ordinal();
                    String firstText;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            firstText = r0.g_2.W(com.apple.trackerdetect.R.string.findMyUnavailable, currentComposer);
                            text = r0.g_2.W(com.apple.trackerdetect.R.string.unableToConnectToServer, currentComposer);
                        } else {
                            JSONObject json = accessoryDevice.json;
                            JSONObject configuration;
                            JSONArray listItems;
                            // getJSONObject and getJSONArray throw JSONException when a key is
                            // missing rather than returning null. So only a null json reaches the
                            // null branch, and a missing key escapes through rethrow.
                            if (json != null && (configuration = json.getJSONObject("configuration")) != null) {
                                listItems = configuration.getJSONArray("instructionsToDisableListItems");
                            } else {
                                listItems = null;
                            }
                            JSONObject json2 = accessoryDevice.json;
                            JSONObject configuration2;
                            JSONArray postamble;
                            if (json2 != null && (configuration2 = json2.getJSONObject("configuration")) != null) {
                                postamble = configuration2.getJSONArray("instructionsToDisablePostamble");
                            } else {
                                postamble = null;
                            }
                            // A null list renders as an empty string, so showBodyText always
                            // receives a non-null value.
                            firstText = listItems != null ? androidx.savedstate.f_2.c(listItems) : "";
                            if (postamble != null) {
                                text = androidx.savedstate.f_2.c(postamble);
                            }
                        }
                    } else {
                        firstText = "";
                    }
                    currentComposer.D();
                    // The variables swap here: the configuration list items become the first block
                    // and the postamble the second.
                    secondText = text;
                    text = firstText;
                }
            } else {
                currentComposer.h(1376252216);
                text = r0.g_2.W(com.apple.trackerdetect.R.string.stopSharingLocation, currentComposer);
                secondText = r0.g_2.W(com.apple.trackerdetect.R.string.pushDownAndTwistCounterClockwise, currentComposer);
                currentComposer.D();
            }
            currentComposer.h(-1113030915);
            n0.g_2.a_2 modifier = n0.g_2.a_2.l;
            t.d_2 arrangement = t.d_2.a;
            e1.s_2 measurePolicy = t.l_2.a(t.d_2.c, n0.a_2.a_3.h, currentComposer, 0);
            currentComposer.h(1376089394);
            x1.b_2 density = currentComposer.M(q0_2.e_4);
            x1.j_2 layoutDirection = currentComposer.M(q0_2.j_3);
            w1_2 viewConfiguration = currentComposer.M(q0_2.n_3);
            g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
            Objects.requireNonNull(nodeCompanion);
            i8.a_2<g1.a_2> nodeConstructor = g1.a_2.a_3.b_4;
            i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> content = e1.p_2.b(modifier);
            // The layout node can only be emitted into an applier of the expected type; any other
            // applier aborts before the node is created.
            if (!(currentComposer.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            currentComposer.y();
            // While inserting, a new node is created from the constructor; otherwise the existing
            // node is reused.
            if (currentComposer.q()) {
                currentComposer.c(nodeConstructor);
            } else {
                currentComposer.t();
            }
            currentComposer.F();
            l2.d_2.d(currentComposer, "composer");
            Objects.requireNonNull(nodeCompanion);
            // Measure policy, density, layout direction and view configuration are written into
            // the node in this order. This keeps the slot table consistent across recompositions.
            n2_2.b(currentComposer, measurePolicy, g1.a_2.a_3.e_4);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(currentComposer, density, g1.a_2.a_3.d_4);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(currentComposer, layoutDirection, g1.a_2.a_3.f);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(currentComposer, viewConfiguration, g1.a_2.a_3.g);
            currentComposer.k();
            l2.d_2.d(currentComposer, "composer");
            x1_2 skippableUpdater = new x1_2<>(currentComposer);
            Integer zero = 0;
            ((j0.b_2) (Object) content).M(skippableUpdater, currentComposer, zero);
            currentComposer.h(2058660585);
            currentComposer.h(276693625);
            // Only the first block gets the extra top-alignment modifier; the later blocks use the
            // default fill-width modifier.
            showBodyText(text, t.b_2.a(modifier, e1.b_2.a_5, 66, 0.0F, 4), currentComposer, 0, 0);
            showDivider(currentComposer, 0);
            showBodyText(secondText, null, currentComposer, 0, 2);
            // These end calls must balance the start calls made above in reverse order; a missing
            // one corrupts the composer's group stack.
            currentComposer.D();
            currentComposer.D();
            currentComposer.E();
            currentComposer.D();
            currentComposer.D();
            // L() returns null when nothing in this call was read for recomposition; then no
            // restart lambda is registered.
            v1_2 scope = currentComposer.L();
            if (scope != null) {
                final class RestartDisableInstructions extends j8.j_2 implements i8.p_2 {
                    @Override
                    public Object N(Object o, Object o2) {
                        c0.g_2 restartComposer = (c0.g_2) o;
                        ((Number) o2).intValue();
                        TrackerDetectScreens.showDisableInstructions(accessoryDevice, restartComposer, n | 1);
                        return y7.o_2.a;
                    }

                    public RestartDisableInstructions() {
                        super(2);
                    }
                }
                scope.a(new RestartDisableInstructions());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Draws one text block at 16sp with a 22sp line height, filling the width. Bit 1 of n2 is
     * unused here because s is always passed. Bit 2 of n2 replaces the modifier with the default
     * modifier.
     */
    public static final void showBodyText(String s, n0.g_2 modifier, c0.g_2 composer, int n, int n2) {
        int n3 = n;
        c0.g_2 currentComposer = composer.v(-1257949389);
        // Bits 0xe hold the change state of s: 6 means static, 4 changed, 2 unchanged. They are
        // only computed when the caller left them as 0.
        if ((n2 & 1) != 0) {
            n3 = n | 6;
        } else if ((n & 0xe) == 0) {
            n3 = (currentComposer.I(s) ? 4 : 2) | n;
        }
        int modifierDefault = n2 & 2;
        n0.g_2 currentModifier;
        if (modifierDefault != 0) {
            // Bits 0x70 do the same for the modifier: 0x30 static, 32 changed, 16 unchanged.
            n3 |= 0x30;
            currentModifier = modifier;
        } else if ((n & 0x70) == 0) {
            currentModifier = modifier;
            n3 |= currentComposer.I(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Masking with 0x5b and XOR 0x12 is zero only when both parameters are marked unchanged (2
        // and 16). In that case, if the composer allows skipping, drawing is skipped entirely.
        if ((n3 & 0x5b ^ 0x12) == 0 && currentComposer.z()) {
            currentComposer.g();
        } else {
            if (modifierDefault != 0) {
                int modifierMarker = n0.g_2.g;
                currentModifier = n0.g_2.a_2.l;
            }
            n0.g_2 fillModifier = c1_2.i(currentModifier, 0.0F, 1);
            long fontSize = l1.f_2.t(16);
            long lineHeight = l1.f_2.t(22);
            long color;
            // The text color depends on the result of this check; both branches read the same
            // color companion.
            if (e.d_2.D(currentComposer)) {
                s0.q_2.a_2 colorCompanion = s0.q_2.b;
                color = s0.q_2.d;
            } else {
                s0.q_2.a_2 colorCompanion = s0.q_2.b;
                color = s0.q_2.c;
            }
            // Only the text's change bits pass through, combined with 0xc00 for the fixed font
            // size argument.
            n3_2.b(s, fillModifier, color, fontSize, null, null, null, 0L, null, new u1.b_2(3), lineHeight, 0, false, 0, null, null, currentComposer,
                    n3 & 0xe | 0xc00, 6, 63984);
        }
        v1_2 scope = currentComposer.L();
        if (scope != null) {
            n0.g_2 finalModifier = currentModifier;
            final class RestartBodyText extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object o, Object o2) {
                    c0.g_2 restartComposer = (c0.g_2) o;
                    ((Number) o2).intValue();
                    // n2 is passed back unchanged, so a default modifier stays defaulted on
                    // restart.
                    TrackerDetectScreens.showBodyText(s, finalModifier, restartComposer, n | 1, n2);
                    return y7.o_2.a;
                }

                public RestartBodyText() {
                    super(2);
                }
            }
            scope.a(new RestartBodyText());
        }
    }

    /**
     * Draws a full-width spacer 10 units tall. n equal to 0 means nothing changed, which allows
     * skipping.
     */
    public static final void showDivider(c0.g_2 composer, int n) {
        c0.g_2 currentComposer = composer.v(-559888794);
        if (n == 0 && currentComposer.z()) {
            currentComposer.g();
        } else {
            int modifierMarker = n0.g_2.g;
            f1_2.a(c1_2.j(c1_2.i(n0.g_2.a_2.l, 0.0F, 1), 10), currentComposer, 6);
        }
        v1_2 scope = currentComposer.L();
        if (scope != null) {
            final class RestartDivider extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object o, Object o2) {
                    c0.g_2 restartComposer = (c0.g_2) o;
                    ((Number) o2).intValue();
                    TrackerDetectScreens.showDivider(restartComposer, n | 1);
                    return y7.o_2.a;
                }

                public RestartDivider() {
                    super(2);
                }
            }
            scope.a(new RestartDivider());
        }
    }

    /**
     * Three explanation paragraphs in a column scaled to 0.6 of the available size, separated by
     * dividers.
     */
    public static final void showItemScannerExplanation(c0.g_2 composer, int n) {
        c0.g_2 currentComposer = composer.v(-486905525);
        Object composerMarker = c0.r_2.a;
        if (n == 0 && currentComposer.z()) {
            currentComposer.g();
        } else {
            String stringResource = r0.g_2.W(com.apple.trackerdetect.R.string.itemScannerExplain1, currentComposer);
            String stringResource2 = r0.g_2.W(com.apple.trackerdetect.R.string.itemScannerExplain2, currentComposer);
            String stringResource3 = r0.g_2.W(com.apple.trackerdetect.R.string.itemScannerExplain3, currentComposer);
            n0.g_2.a_2 modifier = n0.g_2.a_2.l;
            n0.g_2 columnModifier = c1_2.f(modifier, 0.6F);
            currentComposer.h(-1113030915);
            t.d_2 arrangement = t.d_2.a;
            e1.s_2 measurePolicy = t.l_2.a(t.d_2.c, n0.a_2.a_3.h, currentComposer, 0);
            currentComposer.h(1376089394);
            x1.b_2 density = currentComposer.M(q0_2.e_4);
            x1.j_2 layoutDirection = currentComposer.M(q0_2.j_3);
            w1_2 viewConfiguration = currentComposer.M(q0_2.n_3);
            g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
            Objects.requireNonNull(nodeCompanion);
            i8.a_2<g1.a_2> nodeConstructor = g1.a_2.a_3.b_4;
            i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> content = e1.p_2.b(columnModifier);
            if (!(currentComposer.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            currentComposer.y();
            if (currentComposer.q()) {
                currentComposer.c(nodeConstructor);
            } else {
                currentComposer.t();
            }
            // These helpers write the measure policy and the remaining properties into the node,
            // matching the explicit sequence in showDisableInstructions.
            o.g_2.a(currentComposer, currentComposer, "composer", nodeCompanion);
            n2_2.b(currentComposer, measurePolicy, g1.a_2.a_3.e_4);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(currentComposer, density, g1.a_2.a_3.d_4);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(currentComposer, layoutDirection, g1.a_2.a_3.f);
            Objects.requireNonNull(nodeCompanion);
            x1_2 skippableUpdater = y.b_2.a(currentComposer, viewConfiguration, g1.a_2.a_3.g, currentComposer, "composer", currentComposer);
            Integer zero = 0;
            ((j0.b_2) (Object) content).M(skippableUpdater, currentComposer, zero);
            currentComposer.h(2058660585);
            currentComposer.h(276693625);
            showBodyText(stringResource, t.b_2.a(modifier, e1.b_2.a_5, 66, 0.0F, 4), currentComposer, 0, 0);
            showDivider(currentComposer, 0);
            showBodyText(stringResource2, null, currentComposer, 0, 2);
            showDivider(currentComposer, 0);
            showBodyText(stringResource3, null, currentComposer, 0, 2);
            currentComposer.D();
            currentComposer.D();
            currentComposer.E();
            currentComposer.D();
            currentComposer.D();
        }
        v1_2 scope = currentComposer.L();
        if (scope != null) {
            final class RestartItemScannerExplanation extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object o, Object o2) {
                    c0.g_2 restartComposer = (c0.g_2) o;
                    ((Number) o2).intValue();
                    TrackerDetectScreens.showItemScannerExplanation(restartComposer, n | 1);
                    return y7.o_2.a;
                }

                public RestartItemScannerExplanation() {
                    super(2);
                }
            }
            scope.a(new RestartItemScannerExplanation());
        }
    }

    /**
     * Same structure as showDisableInstructions but with three blocks. For type 1 (AirTag) the
     * last block stays empty. For Accessory with configuration, the blocks are preamble, list
     * items and postamble.
     */
    public static final void showLearnMoreInstructions(AccessoryDevice accessoryDevice, c0.g_2 composer, int n) {
        try {
            c0.g_2 currentComposer = composer.v(1785560459);
            Object composerMarker = c0.r_2.a;
            DeviceType type;
            if (accessoryDevice == null) {
                type = null;
            } else {
                type = accessoryDevice.type;
            }
            int typeIndex;
            if (type == null) {
                typeIndex = -1;
            } else {
                typeIndex = WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
            }
            String text = "";
            String lastText;
            String middleText;
            String firstText;
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    currentComposer.h(1785562668);
                    currentComposer.D();
                    lastText = "";
                    middleText = "";
                } else {
                    currentComposer.h(1785560900);
                    int ordinal = accessoryDevice.fetchStatus.ordinal();
                    // Fetch-status ordinal 1 leaves all three blocks empty. Statuses other than 1
                    // and 2 leave the last block empty after the two error strings.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            firstText = r0.g_2.W(com.apple.trackerdetect.R.string.findMyUnavailable, currentComposer);
                            middleText = r0.g_2.W(com.apple.trackerdetect.R.string.unableToConnectToServer, currentComposer);
                        } else {
                            JSONObject json = accessoryDevice.json;
                            JSONObject configuration;
                            JSONArray preamble;
                            if (json != null && (configuration = json.getJSONObject("configuration")) != null) {
                                preamble = configuration.getJSONArray("learnMorePreamble");
                            } else {
                                preamble = null;
                            }
                            JSONObject json2 = accessoryDevice.json;
                            JSONObject configuration2;
                            JSONArray listItems;
                            if (json2 != null && (configuration2 = json2.getJSONObject("configuration")) != null) {
                                listItems = configuration2.getJSONArray("learnMoreListItems");
                            } else {
                                listItems = null;
                            }
                            JSONObject json3 = accessoryDevice.json;
                            JSONObject configuration3;
                            JSONArray postamble;
                            if (json3 != null && (configuration3 = json3.getJSONObject("configuration")) != null) {
                                postamble = configuration3.getJSONArray("learnMorePostamble");
                            } else {
                                postamble = null;
                            }
                            firstText = preamble != null ? androidx.savedstate.f_2.c(preamble) : "";
                            if (listItems != null) {
                                middleText = androidx.savedstate.f_2.c(listItems);
                            } else {
                                middleText = "";
                            }
                            if (postamble != null) {
                                text = androidx.savedstate.f_2.c(postamble);
                            }
                        }
                    } else {
                        firstText = "";
                        middleText = "";
                    }
                    currentComposer.D();
                    // text still holds either the postamble or the empty string from its
                    // initializer when assigned here.
                    lastText = text;
                    text = firstText;
                }
            } else {
                currentComposer.h(1785560690);
                firstText = r0.g_2.W(com.apple.trackerdetect.R.string.learnMoreInformation, currentComposer);
                middleText = r0.g_2.W(com.apple.trackerdetect.R.string.bringPhoneNearNfcChip, currentComposer);
                currentComposer.D();
                // For AirTag, text is still the empty initial value, so the third block renders
                // empty.
                lastText = text;
                text = firstText;
            }
            currentComposer.h(-1113030915);
            n0.g_2.a_2 modifier = n0.g_2.a_2.l;
            t.d_2 arrangement = t.d_2.a;
            e1.s_2 measurePolicy = t.l_2.a(t.d_2.c, n0.a_2.a_3.h, currentComposer, 0);
            currentComposer.h(1376089394);
            x1.b_2 density = currentComposer.M(q0_2.e_4);
            x1.j_2 layoutDirection = currentComposer.M(q0_2.j_3);
            w1_2 viewConfiguration = currentComposer.M(q0_2.n_3);
            g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
            Objects.requireNonNull(nodeCompanion);
            i8.a_2<g1.a_2> nodeConstructor = g1.a_2.a_3.b_4;
            i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> content = e1.p_2.b(modifier);
            if (!(currentComposer.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            currentComposer.y();
            if (currentComposer.q()) {
                currentComposer.c(nodeConstructor);
            } else {
                currentComposer.t();
            }
            currentComposer.F();
            l2.d_2.d(currentComposer, "composer");
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(currentComposer, measurePolicy, g1.a_2.a_3.e_4);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(currentComposer, density, g1.a_2.a_3.d_4);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(currentComposer, layoutDirection, g1.a_2.a_3.f);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(currentComposer, viewConfiguration, g1.a_2.a_3.g);
            currentComposer.k();
            l2.d_2.d(currentComposer, "composer");
            x1_2 skippableUpdater = new x1_2<>(currentComposer);
            Integer zero = 0;
            ((j0.b_2) (Object) content).M(skippableUpdater, currentComposer, zero);
            currentComposer.h(2058660585);
            currentComposer.h(276693625);
            showBodyText(text, t.b_2.a(modifier, e1.b_2.a_5, 66, 0.0F, 4), currentComposer, 0, 0);
            showDivider(currentComposer, 0);
            showBodyText(middleText, null, currentComposer, 0, 2);
            showDivider(currentComposer, 0);
            showBodyText(lastText, null, currentComposer, 0, 2);
            currentComposer.D();
            currentComposer.D();
            currentComposer.E();
            currentComposer.D();
            currentComposer.D();
            v1_2 scope = currentComposer.L();
            if (scope != null) {
                final class RestartLearnMoreInstructions extends j8.j_2 implements i8.p_2 {
                    @Override
                    public Object N(Object o, Object o2) {
                        c0.g_2 restartComposer = (c0.g_2) o;
                        ((Number) o2).intValue();
                        TrackerDetectScreens.showLearnMoreInstructions(accessoryDevice, restartComposer, n | 1);
                        return y7.o_2.a;
                    }

                    public RestartLearnMoreInstructions() {
                        super(2);
                    }
                }
                scope.a(new RestartLearnMoreInstructions());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Two location-access paragraphs separated by a divider; skipped when n is 0 and skipping is
     * allowed.
     */
    public static final void showLocationAccessText(c0.g_2 composer, int n) {
        c0.g_2 currentComposer = composer.v(-27680934);
        Object composerMarker = c0.r_2.a;
        if (n == 0 && currentComposer.z()) {
            currentComposer.g();
        } else {
            showBodyText(r0.g_2.W(com.apple.trackerdetect.R.string.locationAccessText1, currentComposer), null, currentComposer, 0, 2);
            showDivider(currentComposer, 0);
            showBodyText(r0.g_2.W(com.apple.trackerdetect.R.string.locationAccessText2, currentComposer), null, currentComposer, 0, 2);
        }
        v1_2 scope = currentComposer.L();
        if (scope != null) {
            final class RestartLocationAccessText extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object o, Object o2) {
                    c0.g_2 restartComposer = (c0.g_2) o;
                    ((Number) o2).intValue();
                    TrackerDetectScreens.showLocationAccessText(restartComposer, n | 1);
                    return y7.o_2.a;
                }

                public RestartLocationAccessText() {
                    super(2);
                }
            }
            scope.a(new RestartLocationAccessText());
        }
    }

    /**
     * Two nearby-devices paragraphs separated by a divider, with the same skip rule as the
     * location text.
     */
    public static final void showNearbyDevicesAccessText(c0.g_2 composer, int n) {
        c0.g_2 currentComposer = composer.v(-2012868675);
        Object composerMarker = c0.r_2.a;
        if (n == 0 && currentComposer.z()) {
            currentComposer.g();
        } else {
            showBodyText(r0.g_2.W(com.apple.trackerdetect.R.string.nearbyDevicesAccessText1, currentComposer), null, currentComposer, 0, 2);
            showDivider(currentComposer, 0);
            showBodyText(r0.g_2.W(com.apple.trackerdetect.R.string.nearbyDevicesAccessText2, currentComposer), null, currentComposer, 0, 2);
        }
        v1_2 scope = currentComposer.L();
        if (scope != null) {
            final class RestartNearbyDevicesAccessText extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object o, Object o2) {
                    c0.g_2 restartComposer = (c0.g_2) o;
                    ((Number) o2).intValue();
                    TrackerDetectScreens.showNearbyDevicesAccessText(restartComposer, n | 1);
                    return y7.o_2.a;
                }

                public RestartNearbyDevicesAccessText() {
                    super(2);
                }
            }
            scope.a(new RestartNearbyDevicesAccessText());
        }
    }

    /**
     * A single paragraph with the top-alignment modifier that the other screens use on their first
     * block.
     */
    public static final void showNoResultsInstructions(c0.g_2 composer, int n) {
        c0.g_2 currentComposer = composer.v(-1335031653);
        Object composerMarker = c0.r_2.a;
        if (n == 0 && currentComposer.z()) {
            currentComposer.g();
        } else {
            String stringResource = r0.g_2.W(com.apple.trackerdetect.R.string.noResultsInstructionsText, currentComposer);
            int modifierMarker = n0.g_2.g;
            showBodyText(stringResource, t.b_2.a(n0.g_2.a_2.l, e1.b_2.a_5, 66, 0.0F, 4), currentComposer, 0, 0);
        }
        v1_2 scope = currentComposer.L();
        if (scope != null) {
            final class RestartNoResultsInstructions extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object o, Object o2) {
                    c0.g_2 restartComposer = (c0.g_2) o;
                    ((Number) o2).intValue();
                    TrackerDetectScreens.showNoResultsInstructions(restartComposer, n | 1);
                    return y7.o_2.a;
                }

                public RestartNoResultsInstructions() {
                    super(2);
                }
            }
            scope.a(new RestartNoResultsInstructions());
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Maps enum ordinals to branch numbers: AirTag to 1 and Accessory to 2. Unlisted types
            // stay 0 and fall into the default branch.
            int[] deviceTypes = new int[DeviceType.values().length];
            DeviceType airTag = DeviceType.AirTag;
            deviceTypes[0] = 1;
            DeviceType accessory = DeviceType.Accessory;
            deviceTypes[1] = 2;
            $EnumSwitchMapping$0 = deviceTypes;
            // This table is built but never stored; the screens compare fetchStatus ordinals
            // directly.
            int[] fetchStatuses = new int[AccessoryDevice.FetchStatus.values().length];
            fetchStatuses[2] = 1;
            fetchStatuses[1] = 2;
        }
    }
}
