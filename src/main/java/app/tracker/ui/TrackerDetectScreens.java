/*
 * Builds the tracker-detection text screens by driving the Compose Composer directly. Each show
 * method opens a restart group, emits body text blocks separated by showDivider spacers, and
 * registers a restart lambda that calls the same method again with changed | 1.
 * showDisableInstructions and showLearnMoreInstructions pick their texts from the device type
 * through WhenMappings. For DeviceType.Accessory they also use the fetch state and the
 * configuration object of the device's metadata JSON, joined by jsonArrayText. Three screens wrap
 * their blocks in a column node built on the composer, and each show method except showDivider
 * draws its text through showBodyText.
 */
package app.tracker.ui;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ble2.AccessoryDevice;
import app.ble2.DeviceType;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import foundation.AlignmentLines;
import foundation.Sizes;
import helpers.ComposeColors;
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

/**
 * Holds only static composable functions; nothing is kept between calls except what the composer
 * stores in its groups.
 */
public final class TrackerDetectScreens {
    /**
     * Shows how to disable a device as two text blocks split by a divider inside a column.
     * accessoryDevice may be null, which leaves both blocks empty. There is no skip check, so
     * every call, including a restart, emits the whole column again.
     */
    public static final void showDisableInstructions(AccessoryDevice accessoryDevice, Composer composer, int changed) {
        // The try spans the whole body so that a JSONException from jsonArrayText, or any other
        // Throwable raised while groups are open, leaves through rethrow without being wrapped.
        try {
            // The key must stay constant across compositions so the composer can match this group
            // with its stored state. endRestartGroup at the end closes this group.
            Composer currentComposer = composer.startRestartGroup(1376251977);
            DeviceType type;
            // A null device gives a null type and then typeIndex -1, which takes the branch with
            // two empty blocks.
            if (accessoryDevice == null) {
                type = null;
            } else {
                type = accessoryDevice.deviceType;
            }
            int typeIndex;
            if (type == null) {
                typeIndex = -1;
            } else {
                // WhenMappings gives 1 or 2 for the two mapped device types and 0 for any other.
                // Both 0 and -1 therefore reach the empty-text branch.
                typeIndex = WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
            }
            // text starts empty so that paths which never assign it, such as fetch ordinal 1
            // below, still show an empty block instead of failing.
            String text = "";
            String secondText;
            // Each branch opens its own replaceable group with a distinct key. When the device
            // type changes, the composer sees a different group and does not reuse the
            // string-resource slots of the other branch.
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    currentComposer.startReplaceableGroup(1376253850);
                    currentComposer.endReplaceableGroup();
                    secondText = "";
                } else {
                    currentComposer.startReplaceableGroup(1376252461);
                    // typeIndex 2 is only reached with a non-null device, so reading fetchState
                    // here cannot hit a null device. The raw ordinal picks the content. Ordinal 1
                    // gives two empty blocks, and ordinal 2 reads the metadata JSON. Any other
                    // ordinal shows the unavailable string first and the server-error string
                    // second.
                    int ordinal = accessoryDevice.fetchState.ordinal();
                    String firstText;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            firstText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.findMyUnavailable, currentComposer, 0);
                            text = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.unableToConnectToServer, currentComposer, 0);
                        } else {
                            // The configuration object is looked up twice, once for each key. A
                            // missing metadataJson, configuration or array only empties its own
                            // block.
                            JSONObject json = accessoryDevice.metadataJson;
                            JSONObject configuration;
                            JSONArray listItems;
                            // optJSONObject and optJSONArray give null for a missing key, which
                            // leaves that block empty.
                            if (json != null && (configuration = json.optJSONObject("configuration")) != null) {
                                listItems = configuration.optJSONArray("instructionsToDisableListItems");
                            } else {
                                listItems = null;
                            }
                            JSONObject json2 = accessoryDevice.metadataJson;
                            JSONObject configuration2;
                            JSONArray postamble;
                            if (json2 != null && (configuration2 = json2.optJSONObject("configuration")) != null) {
                                postamble = configuration2.optJSONArray("instructionsToDisablePostamble");
                            } else {
                                postamble = null;
                            }
                            // A missing list keeps the first block empty, and a missing postamble
                            // leaves text at its initial empty value.
                            firstText = listItems != null ? jsonArrayText(listItems) : "";
                            if (postamble != null) {
                                text = jsonArrayText(postamble);
                            }
                        }
                    } else {
                        firstText = "";
                    }
                    currentComposer.endReplaceableGroup();
                    // The swap puts the list items (or the unavailable string) in the first block
                    // and the postamble (or the server-error string) in the second. Example:
                    // listItems ["Step A", "Step B"] and postamble ["Done"] give a first block of
                    // Step A and Step B on two lines, and a second block of Done.
                    secondText = text;
                    text = firstText;
                }
            } else {
                // For this type both blocks are fixed string resources, and the metadata JSON is
                // not read.
                currentComposer.startReplaceableGroup(1376252216);
                text = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.stopSharingLocation, currentComposer, 0);
                secondText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.pushDownAndTwistCounterClockwise, currentComposer, 0);
                currentComposer.endReplaceableGroup();
            }
            // Opens the groups of an inline column with top arrangement, start alignment and the
            // default modifier. Every start call from here on is closed by an end call after the
            // children, in reverse order, so the composer's groups stay balanced.
            currentComposer.startReplaceableGroup(-1113030915);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
            currentComposer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read from composition locals
            // and written onto the node below, so the column picks up changes to any of them.
            Density density = currentComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = currentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = currentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // materializerOf turns the modifier into a function that applies it to the node; it is
            // invoked once the node exists.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            // getApplier() returns an Applier, so this check fails only when the composer has no
            // applier (null). In that case invalidApplier reports the error before any node is
            // emitted.
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            // A node is created only while the composer is inserting new content. On later
            // recompositions useNode moves to the existing node instead of building another.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeConstructor);
            } else {
                currentComposer.useNode();
            }
            currentComposer.disableReusing();
            Intrinsics.checkNotNullParameter(currentComposer, "composer");
            Objects.requireNonNull(nodeCompanion);
            Updater.set(currentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(currentComposer, density, ComposeUiNode.Companion.getSetDensity());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(currentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(currentComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            currentComposer.enableReusing();
            Intrinsics.checkNotNullParameter(currentComposer, "composer");
            SkippableUpdater skippableUpdater = NodeUpdates.skippableUpdater(currentComposer);
            // The modifier is applied to the node through the skippable updater before any child
            // is emitted.
            content.invoke(skippableUpdater, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            currentComposer.startReplaceableGroup(276693625);
            // The first block gets AlignmentLines.paddingFrom on its first baseline (with 66 and
            // 0.0F) and defaults 0, so the padded modifier is used. The second block passes null
            // with defaults 2, so showBodyText uses the default modifier.
            showBodyText(text, AlignmentLines.paddingFrom(modifier, AlignmentLineKt.getFirstBaseline(), 66, 0.0F, 4), currentComposer, 0, 0);
            showDivider(currentComposer, 0);
            showBodyText(secondText, null, currentComposer, 0, 2);
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            // Closes the column node. The two replaceable groups opened before the node setup
            // close right after it, innermost first.
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            // endRestartGroup() returns null when nothing in this call was read for recomposition;
            // then no restart lambda is registered.
            ScopeUpdateScope scope = currentComposer.endRestartGroup();
            if (scope != null) {
                final class RestartDisableInstructions extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object o, Object o2) {
                        Composer restartComposer = (Composer) o;
                        ((Number) o2).intValue();
                        // Re-runs with the captured device and changed | 1. This method never
                        // reads changed, so the value only passes through.
                        TrackerDetectScreens.showDisableInstructions(accessoryDevice, restartComposer, changed | 1);
                        return Unit.INSTANCE;
                    }

                    public RestartDisableInstructions() {
                        super(2);
                    }
                }
                scope.updateScope(new RestartDisableInstructions());
            }
        } catch (Throwable thrown) {
            // rethrow is typed to return RuntimeException only so this throw statement compiles.
            // It throws thrown itself and never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Draws one text block at 16sp with a 22sp line height, filling the width. Bit 1 of defaults
     * is unused here because text is always passed. Bit 2 of defaults replaces the modifier with
     * the default modifier.
     */
    public static final void showBodyText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // dirty gathers the change bits this call works out: 0xe for text and 0x70 for modifier.
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(-1257949389);
        // Bits 0xe hold the change state of text: 6 means static, 4 changed, 2 unchanged. They are
        // only computed when the caller left them as 0.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changed(text) ? 4 : 2) | changed;
        }
        // Bit value 2 of defaults marks the modifier as defaulted.
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier counts as static (0x30) for the skip test below.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // & binds tighter than ^, so this tests (dirty & 0x5b) == 0x12. The mask keeps bit 0 plus
        // the outer text and modifier bits. Example: unchanged text (2) and a defaulted modifier
        // (0x30) give 0x32, and 0x32 & 0x5b is 0x12, so the call skips. Changed text (4) gives
        // 0x34, and 0x34 & 0x5b is 0x10, so it draws. A restart sets bit 0, which never matches
        // 0x12, so a restarted call always draws.
        if ((dirty & 0x5b ^ 0x12) == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only here, at drawing time. currentModifier
                // keeps the caller's value for the restart lambda, and every caller in this class
                // that sets bit 2 passes null.
                currentModifier = Modifier.Companion;
            }
            Modifier fillModifier = SizeKt.fillMaxWidth(currentModifier, 1.0F);
            // getSp packs the size and unit into one long, the form Text takes for font size and
            // line height.
            long fontSize = TextUnitKt.getSp(16);
            long lineHeight = TextUnitKt.getSp(22);
            long color;
            // The text color depends on the result of this check.
            if (DarkThemeKt.isSystemInDarkTheme(currentComposer, 0)) {
                // Dark theme gives white text and light theme gives black.
                color = ComposeColors.white();
            } else {
                color = ComposeColors.black();
            }
            // Only the text change bits (dirty & 0xe) are forwarded to Text, together with the
            // fixed 0xc00. Text receives the fill-width modifier built here, not the caller's.
            TextKt.Text(text, fillModifier, color, fontSize, null, null, null, 0L, null, TextAligns.box(3), lineHeight, 0, false, 0, null, null, currentComposer,
                    dirty & 0xe | 0xc00, 6, 63984);
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // currentModifier is reassigned above, so it is not effectively final. This copy lets
            // the local class capture it.
            Modifier finalModifier = currentModifier;
            final class RestartBodyText extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o2).intValue();
                    // defaults is passed back unchanged, so a default modifier stays defaulted on
                    // restart.
                    TrackerDetectScreens.showBodyText(text, finalModifier, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartBodyText() {
                    super(2);
                }
            }
            scope.updateScope(new RestartBodyText());
        }
    }

    /**
     * Draws a full-width spacer 10 units tall. changed equal to 0 means nothing changed, which
     * allows skipping.
     */
    public static final void showDivider(Composer composer, int changed) {
        Composer currentComposer = composer.startRestartGroup(-559888794);
        // A restart passes changed | 1, which is never 0, so a restarted divider always draws.
        if (changed == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            SpacerKt.Spacer(Sizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 10), currentComposer, 6);
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class RestartDivider extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o2).intValue();
                    TrackerDetectScreens.showDivider(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartDivider() {
                    super(2);
                }
            }
            scope.updateScope(new RestartDivider());
        }
    }

    /**
     * Shows three item-scanner paragraphs with dividers between them, in a column that fills 60%
     * of the available height. It skips when changed is 0 and the composer allows skipping. A
     * restart passes changed | 1, so a restarted call always draws.
     */
    public static final void showItemScannerExplanation(Composer composer, int changed) {
        Composer currentComposer = composer.startRestartGroup(-486905525);
        if (changed == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // The three strings are read inside the drawing branch, so a skipped call reads no
            // resources.
            String firstText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.itemScannerExplain1, currentComposer, 0);
            String secondText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.itemScannerExplain2, currentComposer, 0);
            String thirdText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.itemScannerExplain3, currentComposer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // Only the column itself gets the 0.6 height fraction. The first block still builds
            // its baseline padding from the plain Modifier.Companion.
            Modifier columnModifier = SizeKt.fillMaxHeight(modifier, 0.6F);
            currentComposer.startReplaceableGroup(-1113030915);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
            currentComposer.startReplaceableGroup(1376089394);
            Density density = currentComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = currentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = currentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(columnModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeConstructor);
            } else {
                currentComposer.useNode();
            }
            currentComposer.disableReusing();
            Updater.set(currentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(currentComposer, density, ComposeUiNode.Companion.getSetDensity());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(currentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Objects.requireNonNull(nodeCompanion);
            // The node setup matches showDisableInstructions: four properties are written, reusing
            // is turned back on, then the modifier is applied through the skippable updater.
            Updater.set(currentComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); currentComposer.enableReusing(); SkippableUpdater skippableUpdater = NodeUpdates.skippableUpdater(currentComposer);
            content.invoke(skippableUpdater, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            currentComposer.startReplaceableGroup(276693625);
            // The order is first block, divider, second block, divider, third block. Only the
            // first block gets baseline padding, and the other two use the default modifier
            // through defaults 2.
            showBodyText(firstText, AlignmentLines.paddingFrom(modifier, AlignmentLineKt.getFirstBaseline(), 66, 0.0F, 4), currentComposer, 0, 0);
            showDivider(currentComposer, 0);
            showBodyText(secondText, null, currentComposer, 0, 2);
            showDivider(currentComposer, 0);
            showBodyText(thirdText, null, currentComposer, 0, 2);
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            // These end calls close the groups in reverse of their opening, before endRestartGroup
            // closes the outer restart group.
            currentComposer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class RestartItemScannerExplanation extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o2).intValue();
                    TrackerDetectScreens.showItemScannerExplanation(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartItemScannerExplanation() {
                    super(2);
                }
            }
            scope.updateScope(new RestartItemScannerExplanation());
        }
    }

    /**
     * Shows learn-more text as three blocks with dividers inside a column. The device type and,
     * for DeviceType.Accessory, the fetch-state ordinal pick the texts, as in
     * showDisableInstructions. A null device or an unmapped type shows three empty blocks. There
     * is no skip check, so each call emits the column again.
     */
    public static final void showLearnMoreInstructions(AccessoryDevice accessoryDevice, Composer composer, int changed) {
        try {
            Composer currentComposer = composer.startRestartGroup(1785560459);
            DeviceType type;
            if (accessoryDevice == null) {
                type = null;
            } else {
                type = accessoryDevice.deviceType;
            }
            int typeIndex;
            if (type == null) {
                typeIndex = -1;
            } else {
                typeIndex = WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
            }
            // text doubles as the last block. It starts empty and is only set from
            // learnMorePostamble, so every other path leaves the last block empty.
            String text = "";
            String lastText;
            String middleText;
            String firstText;
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    currentComposer.startReplaceableGroup(1785562668);
                    currentComposer.endReplaceableGroup();
                    lastText = "";
                    middleText = "";
                } else {
                    currentComposer.startReplaceableGroup(1785560900);
                    // Ordinal 1 empties the first two blocks, and ordinal 2 reads the three
                    // configuration arrays. Any other ordinal puts the unavailable string first
                    // and the server-error string in the middle.
                    int ordinal = accessoryDevice.fetchState.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            firstText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.findMyUnavailable, currentComposer, 0);
                            middleText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.unableToConnectToServer, currentComposer, 0);
                        } else {
                            // The configuration object is looked up once per key. A missing
                            // metadataJson, configuration or array empties only its own block.
                            JSONObject json = accessoryDevice.metadataJson;
                            JSONObject configuration;
                            JSONArray preamble;
                            if (json != null && (configuration = json.optJSONObject("configuration")) != null) {
                                preamble = configuration.optJSONArray("learnMorePreamble");
                            } else {
                                preamble = null;
                            }
                            JSONObject json2 = accessoryDevice.metadataJson;
                            JSONObject configuration2;
                            JSONArray listItems;
                            if (json2 != null && (configuration2 = json2.optJSONObject("configuration")) != null) {
                                listItems = configuration2.optJSONArray("learnMoreListItems");
                            } else {
                                listItems = null;
                            }
                            JSONObject json3 = accessoryDevice.metadataJson;
                            JSONObject configuration3;
                            JSONArray postamble;
                            if (json3 != null && (configuration3 = json3.optJSONObject("configuration")) != null) {
                                postamble = configuration3.optJSONArray("learnMorePostamble");
                            } else {
                                postamble = null;
                            }
                            // Example: preamble ["Hold nearby"], no listItems and postamble ["x",
                            // "y"] give a first block Hold nearby, an empty middle block, and a
                            // last block with x and y on two lines.
                            firstText = preamble != null ? jsonArrayText(preamble) : "";
                            if (listItems != null) {
                                middleText = jsonArrayText(listItems);
                            } else {
                                middleText = "";
                            }
                            if (postamble != null) {
                                text = jsonArrayText(postamble);
                            }
                        }
                    } else {
                        firstText = "";
                        middleText = "";
                    }
                    currentComposer.endReplaceableGroup();
                    // After this shuffle, text holds the first block and lastText holds the
                    // postamble for the column below.
                    lastText = text;
                    text = firstText;
                }
            } else {
                currentComposer.startReplaceableGroup(1785560690);
                // Type 1 uses two fixed resources and leaves the last block empty; the metadata
                // JSON is not read.
                firstText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.learnMoreInformation, currentComposer, 0);
                middleText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.bringPhoneNearNfcChip, currentComposer, 0);
                currentComposer.endReplaceableGroup();
                lastText = text;
                text = firstText;
            }
            // The column setup matches showDisableInstructions, using the default modifier.
            currentComposer.startReplaceableGroup(-1113030915);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
            currentComposer.startReplaceableGroup(1376089394);
            Density density = currentComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = currentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = currentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeConstructor);
            } else {
                currentComposer.useNode();
            }
            currentComposer.disableReusing();
            Intrinsics.checkNotNullParameter(currentComposer, "composer");
            Objects.requireNonNull(nodeCompanion);
            Updater.set(currentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(currentComposer, density, ComposeUiNode.Companion.getSetDensity());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(currentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(currentComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            currentComposer.enableReusing();
            Intrinsics.checkNotNullParameter(currentComposer, "composer");
            SkippableUpdater skippableUpdater = NodeUpdates.skippableUpdater(currentComposer);
            content.invoke(skippableUpdater, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            currentComposer.startReplaceableGroup(276693625);
            // Only the first block is padded from its baseline. The middle and last blocks pass
            // null with defaults 2 and get the default modifier.
            showBodyText(text, AlignmentLines.paddingFrom(modifier, AlignmentLineKt.getFirstBaseline(), 66, 0.0F, 4), currentComposer, 0, 0);
            showDivider(currentComposer, 0);
            showBodyText(middleText, null, currentComposer, 0, 2);
            showDivider(currentComposer, 0);
            showBodyText(lastText, null, currentComposer, 0, 2);
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            ScopeUpdateScope scope = currentComposer.endRestartGroup();
            if (scope != null) {
                final class RestartLearnMoreInstructions extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object o, Object o2) {
                        Composer restartComposer = (Composer) o;
                        ((Number) o2).intValue();
                        // Re-runs with the captured device; changed is never read here, so changed
                        // | 1 only passes through.
                        TrackerDetectScreens.showLearnMoreInstructions(accessoryDevice, restartComposer, changed | 1);
                        return Unit.INSTANCE;
                    }

                    public RestartLearnMoreInstructions() {
                        super(2);
                    }
                }
                scope.updateScope(new RestartLearnMoreInstructions());
            }
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable as is, so callers see a JSONException as
            // itself.
            throw rethrow(thrown);
        }
    }

    /**
     * Two location-access paragraphs separated by a divider; skipped when changed is 0 and
     * skipping is allowed.
     */
    public static final void showLocationAccessText(Composer composer, int changed) {
        Composer currentComposer = composer.startRestartGroup(-27680934);
        if (changed == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Both strings are read inside the drawing branch, so a skipped call reads no
            // resources. No column wraps these blocks, so they are emitted straight into the
            // caller's layout.
            showBodyText(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.locationAccessText1, currentComposer, 0), null, currentComposer, 0, 2);
            showDivider(currentComposer, 0);
            showBodyText(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.locationAccessText2, currentComposer, 0), null, currentComposer, 0, 2);
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class RestartLocationAccessText extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o2).intValue();
                    // changed | 1 is never 0, so a restart redraws both paragraphs.
                    TrackerDetectScreens.showLocationAccessText(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartLocationAccessText() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLocationAccessText());
        }
    }

    /**
     * Two nearby-devices paragraphs with a divider between them, built like showLocationAccessText
     * and following the same skip rule.
     */
    public static final void showNearbyDevicesAccessText(Composer composer, int changed) {
        Composer currentComposer = composer.startRestartGroup(-2012868675);
        if (changed == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            showBodyText(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.nearbyDevicesAccessText1, currentComposer, 0), null, currentComposer, 0, 2);
            showDivider(currentComposer, 0);
            showBodyText(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.nearbyDevicesAccessText2, currentComposer, 0), null, currentComposer, 0, 2);
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class RestartNearbyDevicesAccessText extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o2).intValue();
                    TrackerDetectScreens.showNearbyDevicesAccessText(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartNearbyDevicesAccessText() {
                    super(2);
                }
            }
            scope.updateScope(new RestartNearbyDevicesAccessText());
        }
    }

    /**
     * A single no-results paragraph, padded from its first baseline and emitted without a column.
     * It is skipped when changed is 0 and skipping is allowed.
     */
    public static final void showNoResultsInstructions(Composer composer, int changed) {
        Composer currentComposer = composer.startRestartGroup(-1335031653);
        if (changed == 0 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            String instructionsText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.noResultsInstructionsText, currentComposer, 0);
            // defaults 0 tells showBodyText to use the padded modifier passed here instead of the
            // default.
            showBodyText(instructionsText, AlignmentLines.paddingFrom(Modifier.Companion, AlignmentLineKt.getFirstBaseline(), 66, 0.0F, 4), currentComposer, 0, 0);
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class RestartNoResultsInstructions extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o2).intValue();
                    TrackerDetectScreens.showNoResultsInstructions(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartNoResultsInstructions() {
                    super(2);
                }
            }
            scope.updateScope(new RestartNoResultsInstructions());
        }
    }

    // The texts of a JSON array, one per line.
    private static String jsonArrayText(JSONArray array) throws JSONException {
        StringBuilder text = new StringBuilder();
        // A newline goes before every element except the first, so there is no trailing newline,
        // and an empty array gives the empty string. Example: ["a", "b", "c"] gives a, newline, b,
        // newline, c.
        for (int i = 0; i < array.length(); i++) {
            if (i > 0) {
                text.append('\n');
            }
            // getString is declared to throw JSONException; the callers' try blocks pass it on
            // through rethrow.
            text.append(array.getString(i));
        }
        return text.toString();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and performs no run-time check, so thrown leaves with its own
        // type. At the call sites T is inferred as RuntimeException, which is why they need no
        // throws clause.
        throw (T) thrown;
    }

    /**
     * Maps DeviceType ordinals to switch indices. DeviceType.Accessory maps to 2, one other
     * constant maps to 1, and every remaining constant stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] deviceTypes = new int[DeviceType.values().length];
            deviceTypes[DeviceType.AirTag.ordinal()] = 1;
            deviceTypes[DeviceType.Accessory.ordinal()] = 2;
            $EnumSwitchMapping$0 = deviceTypes;
            int[] fetchStatuses = new int[AccessoryDevice.FetchStatus.values().length];
            fetchStatuses[AccessoryDevice.FetchStatus.Fetched.ordinal()] = 1;
            fetchStatuses[AccessoryDevice.FetchStatus.Fetching.ordinal()] = 2;
        }
    }
}
