package app.permission.ui;

import android.content.Context;

import androidx.compose.ui.platform.w1_2;

import c0.n2_2;
import c0.v1_2;
import c0.x1_2;

import components.NoResultsHint;
import components.OnDevicesDisplay;
import components.ScanAgainText;
import components.ScanStatusHandler;
import components.ScanTitles;
import model.AccessoryDevice;
import scan.ScanState;
import viewmodel.AccessoryViewModel;

import java.util.List;
import java.util.Objects;

public final class ScanScreens {
    public static final ScanScreens INSTANCE = new ScanScreens();

    /**
     * Composable function to display an empty state image.
     *
     * The image changes based on the dark mode setting and is described by the
     * "no items found" title.
     */
    public final void showEmptyState(c0.g_2 $composer, int $changed) {
        c0.g_2 $composer2 = $composer.v(-155871823);

        // Bit 0 of $changed forces recomposition; when it is clear and the composer reports it may
        // skip, the previous output is reused via g().
        if (($changed & 1) == 0 && $composer2.z()) {
            $composer2.g();
        } else {
            // Modifier for the empty state image.
            n0.g_2 emptyStateModifier = t.c1_2.i(
                    n0.g_2.a_2.l,
                    0f, 1
            );

            // Load appropriate empty state image based on dark/light mode
            v0.b_2 emptyStateImage =
                    q0.h_2.z(
                        e.d_2.D($composer2) ? com.apple.trackerdetect.R.drawable.image___empty_state___dark
                                : com.apple.trackerdetect.R.drawable.image___empty_state___light,
                            $composer2, 0);

            // Content description for accessibility
            String emptyStateDesc =
                r0.g_2.W(com.apple.trackerdetect.R.string.noItemsFoundTitle, $composer2);

            // Display image
            q.s0_2.a(emptyStateImage, emptyStateDesc, emptyStateModifier,
                n0.a_2.a_3.d, e1.d_2.a_2.b,
                0f, null, $composer2, 28040, 96);
        }

        // Registers a restart lambda so the runtime can recompose this function alone; $changed |
        // 1 forces it to run rather than skip.
        v1_2 scopeUpdateScope = $composer2.L();
        if (scopeUpdateScope != null) {
            final class ShowEmptyStateRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 composer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScanScreens.this.showEmptyState(composer, $changed | 1);
                    return y7.o_2.a;
                }

                public ShowEmptyStateRestart() {
                    super(2);
                }
            }
            scopeUpdateScope.a(new ShowEmptyStateRestart());
        }
    }

    /**
     * Composable function to display the scanning screen.
     *
     * It handles back navigation, keeps the scanning UI state in remembered states and
     * passes it on to {@link #showResultsContent}.
     */
    public final void showScanningScreen(
            AccessoryViewModel viewModel, List<AccessoryDevice> items,
            i8.a_2<y7.o_2> onBack, c0.g_2 composer2, final int $changed) {
        l2.d_2.d(viewModel, "viewModel");
        l2.d_2.d(items, "items");
        l2.d_2.d(onBack, "onBack");

        c0.g_2 $composer = composer2.v(779798945);
        // Nothing is shown while the scan is still in its initial state.
        if (viewModel.scanState.getValue() == ScanState.INITIAL) {
            v1_2 scopeUpdateScope = $composer.L();
            if (scopeUpdateScope != null) {
                final class ShowScanningScreenRestart extends j8.j_2 implements i8.p_2 {
                    @Override
                    public Object N(Object composerArg, Object changedArg) {
                        c0.g_2 composer3 = (c0.g_2) composerArg;
                        ((Number) changedArg).intValue();
                        ScanScreens.this.showScanningScreen(viewModel, items, onBack, composer3, $changed | 1);
                        return y7.o_2.a;
                    }

                    public ShowScanningScreenRestart() {
                        super(2);
                    }
                }
                scopeUpdateScope.a(new ShowScanningScreenRestart());
            }
            return;
        }

        // The screen name is recorded only after the initial-state check, so an initial-state pass
        // does not report this screen.
        viewModel.setScreenName("scanningScreen");

        // Back presses are always intercepted while this screen is shown and routed to onBack.
        BackPressHandler.handle(true, onBack, $composer, $changed >> 3 & 0x70 | 6, 0);

        // Remembered states, created once and kept across recompositions.
        $composer.h(-3687241);
        Object scanningRunningValue = $composer.i();
        Object emptyValue = c0.g_2.a_2.b;
        if (scanningRunningValue == emptyValue) {
            // Scanning starts out assumed running until the view model value overwrites it below.
            scanningRunningValue = e.a_2.l(Boolean.TRUE, null, 2, null);
            $composer.x(scanningRunningValue);
        }
        $composer.D();
        c0.w0_2 scanningRunningState = (c0.w0_2) scanningRunningValue;

        $composer.h(-3687241);
        Object bleItemsFoundValue = $composer.i();
        if (bleItemsFoundValue == emptyValue) {
            bleItemsFoundValue = e.a_2.l(Boolean.FALSE, null, 2, null);
            $composer.x(bleItemsFoundValue);
        }
        $composer.D();
        c0.w0_2 bleItemsFoundState = (c0.w0_2) bleItemsFoundValue;

        $composer.h(-3687241);
        Object showScanAgainTextValue = $composer.i();
        if (showScanAgainTextValue == emptyValue) {
            showScanAgainTextValue = e.a_2.l(Boolean.FALSE, null, 2, null);
            $composer.x(showScanAgainTextValue);
        }
        $composer.D();
        c0.w0_2 showScanAgainTextState = (c0.w0_2) showScanAgainTextValue;

        $composer.h(-3687241);
        Object noResultsFoundTextValue = $composer.i();
        if (noResultsFoundTextValue == emptyValue) {
            noResultsFoundTextValue = e.a_2.l(Boolean.FALSE, null, 2, null);
            $composer.x(noResultsFoundTextValue);
        }
        $composer.D();
        c0.w0_2 noResultsFoundTextState = (c0.w0_2) noResultsFoundTextValue;

        // Items found is latched to true and never reset here, so a list that later empties still
        // counts as having found devices for this composition.
        if (items.size() > 0) {
            bleItemsFoundState.setValue(Boolean.TRUE);
        }

        boolean bleScanningRunning = viewModel.isScanning();
        scanningRunningState.setValue(bleScanningRunning);
        // Scan again text is shown exactly when no scan is running, derived from the state just
        // written above.
        showScanAgainTextState.setValue(!(Boolean) scanningRunningState.getValue());

        boolean itemsFound;
        ScanningContentState state1 = new ScanningContentState((Boolean) scanningRunningState.getValue(),
                itemsFound = (Boolean) bleItemsFoundState.getValue(), (Boolean) showScanAgainTextState.getValue(),
                (Boolean) noResultsFoundTextState.getValue());

        // The no-results flag is set only when the scan has stopped, finished normally and nothing
        // was ever found; a stopped scan that found items keeps showing the list.
        if (!viewModel.isScanning() && !itemsFound && viewModel.scanState.getValue() == ScanState.SCAN_FINISHED) {
            state1.noResultsFoundText = true;
        }

        // The mask keeps only the caller's bits for the fourth parameter and adds fixed stability
        // bits for the others.
        showResultsContent(viewModel, items, state1, $composer, $changed & 0x1c00 | 0x248);


        v1_2 scopeUpdateScope = $composer.L();
        if (scopeUpdateScope != null) {
            final class ShowScanningScreenRestart2 extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 composer3 = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScanScreens.this.showScanningScreen(viewModel, items, onBack, composer3,  $changed | 1);
                    return y7.o_2.a;
                }

                public ShowScanningScreenRestart2() {
                    super(2);
                }
            }
            scopeUpdateScope.a(new ShowScanningScreenRestart2());
        }

    }


    /**
     * This function is responsible for rendering the scanning results in a column layout.
     * It handles different UI states, such as showing devices or a "no results" screen,
     * and shows the location popup when the view model asks for it.
     */
    public final void showResultsContent(
            AccessoryViewModel viewModel, List<AccessoryDevice> items,
            ScanningContentState state1, c0.g_2 composer2,
            final int $changed) {
        l2.d_2.d(viewModel, "viewModel");
        l2.d_2.d(items, "items");
        l2.d_2.d(state1, "state");

        c0.g_2 $composer = composer2.v(67536540);
        n0.g_2.a_2 modifierCompanion = n0.g_2.a_2.l;
        n0.g_2 rowModifier = t.c1_2.g(modifierCompanion, 0f, 1);
        float padding = 24;
        n0.g_2 scanningScreenModifier = e.d_2.K(rowModifier, padding, 0f, padding, padding, 2);

        $composer.h(-1113030915);
        t.d_2.k_2 verticalArrangement = t.d_2.c;
        n0.a_2.b_2 horizontalAlignment = n0.a_2.a_3.h;
        Integer zero = 0;

        // Measure policy of the outer column
        e1.s_2 measurePolicy = t.l_2.a(verticalArrangement, horizontalAlignment, $composer, 0);

        $composer.h(1376089394);
        c0.f1_2<x1.b_2> densityLocal = androidx.compose.ui.platform.q0_2.e_4;
        x1.b_2 density = $composer.M(densityLocal);
        c0.f1_2<x1.j_2> layoutDirectionLocal = androidx.compose.ui.platform.q0_2.j_3;
        x1.j_2 layoutDirection = $composer.M(layoutDirectionLocal);
        c0.f1_2<w1_2> viewConfigurationLocal = androidx.compose.ui.platform.q0_2.n_3;
        w1_2 viewConfiguration = $composer.M(viewConfigurationLocal);
        i8.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
        i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> columnContent = e1.p_2.b(scanningScreenModifier);
        // Layout nodes can only be emitted under the expected applier type; otherwise this fails
        // immediately.
        if (!($composer.H() instanceof c0.d_2)) {
            e.d_2.C();
            throw null;
        }
        $composer.y();
        // While inserting, a new layout node is created; otherwise the existing one is reused.
        if ($composer.q()) {
            $composer.c(nodeFactory);
        } else {
            $composer.t();
        }
        $composer.F();
        i8.p_2<g1.a_2, e1.s_2, y7.o_2> setMeasurePolicy = g1.a_2.a_3.e_4;
        // Measure policy, density, layout direction and view configuration are pushed onto the
        // node in this order; each update only runs when the value changed.
        n2_2.b($composer, measurePolicy, setMeasurePolicy);
        i8.p_2<g1.a_2, x1.b_2, y7.o_2> setDensity = g1.a_2.a_3.d_4;
        n2_2.b($composer, density, setDensity);
        i8.p_2<g1.a_2, x1.j_2, y7.o_2> setLayoutDirection = g1.a_2.a_3.f;
        n2_2.b($composer, layoutDirection, setLayoutDirection);
        i8.p_2<g1.a_2, w1_2, y7.o_2> setViewConfiguration = g1.a_2.a_3.g;
        n2_2.b($composer, viewConfiguration, setViewConfiguration);
        $composer.k();
        x1_2 updater = new x1_2<>($composer);
        ((j0.b_2) (Object) columnContent).M(updater, $composer, zero);
        $composer.h(2058660585);
        $composer.h(276693625);

        // Scrollable inner column taking the remaining height
        n0.g_2 scrollModifier = e.d_2.K(((q.c1_2) null)
                .b(t.c1_2.g(modifierCompanion, 0f, 1), ((q.c1_2) null).a(0, $composer, 1), false, null, false, 14),
                0f, 0f, 0f, padding, 7);
        l2.d_2.d(scrollModifier, "<this>");
        // A weight must be positive; 1.0 always passes, so the inner column takes all remaining
        // height.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        n0.g_2 contentModifier = scrollModifier.c(new t.m0_2(1.0F, false, androidx.compose.ui.platform.c1_2.m));

        $composer.h(-1113030915);
        e1.s_2 contentMeasurePolicy = t.l_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
        $composer.h(1376089394);
        x1.b_2 contentDensity = $composer.M(densityLocal);
        x1.j_2 contentLayoutDirection = $composer.M(layoutDirectionLocal);
        w1_2 contentViewConfiguration = $composer.M(viewConfigurationLocal);
        i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> scanningContentColumn = e1.p_2.b(contentModifier);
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
        n2_2.b($composer, contentMeasurePolicy, setMeasurePolicy);
        n2_2.b($composer, contentDensity, setDensity);
        n2_2.b($composer, contentLayoutDirection, setLayoutDirection);
        n2_2.b($composer, contentViewConfiguration, setViewConfiguration);
        $composer.k();
        x1_2 contentUpdater = new x1_2<>($composer);
        ((j0.b_2) (Object) scanningContentColumn).M(contentUpdater, $composer, zero);
        $composer.h(2058660585);
        $composer.h(276693625);

        // Render appropriate content based on scanning results
        if (state1.noResultsFoundText) {
            // Show "No Results Found" screen when no results found and scanning is finished
            $composer.h(-323561296);
            INSTANCE.showNoResultsScreen($composer, 6);
            $composer.D();
        } else {
            $composer.h(-323561235);

            // Title depends on whether a scan is running
            if (state1.scanningRunning) {
                $composer.h(-323561186);
                ScanTitles.scanningTitle($composer, 0);
                $composer.D();
            } else {
                $composer.h(-323561117);
                ScanTitles.scanStoppedTitle($composer, 0);
                $composer.D();
            }

            // Scan again text; the first argument tells whether a scan is running
            if (state1.scanningRunning && viewModel.isScanning()) {
                $composer.h(-323560975);
                ScanAgainText.show(true, viewModel.scanAgainAction(), false, $composer, 454);
                $composer.D();
            } else {
                $composer.h(-323560851);
                ScanAgainText.show(false, viewModel.scanAgainAction(), false, $composer, 454);
                $composer.D();
            }
            $composer.D();
        }

        // Add spacing between UI elements
        t.f1_2.a(t.c1_2.j(
                modifierCompanion,
                44 /* 0x2C */), $composer, 6);
        $composer.h(384837666);

        // Show the device list unless the no-results screen is shown
        if (!state1.noResultsFoundText) {
            OnDevicesDisplay.deviceList(items, viewModel, ((Context) $composer.M(androidx.compose.ui.platform.x_2.b_4)), $composer, 584);
        }
        $composer.D();
        $composer.D();

        // These end calls close the groups opened for the inner column and must match the opening
        // calls one to one.
        $composer.D();
        $composer.E();
        $composer.D();
        $composer.D();

        // Add spacing after results
        t.f1_2.a(t.c1_2.j(
                modifierCompanion,
                padding), $composer, 6);

        // Scan status is handled on every pass with the current scan state, independent of which
        // content is shown.
        ScanStatusHandler.handle(viewModel, ((Context) $composer.M(androidx.compose.ui.platform.x_2.b_4)), (ScanState) viewModel.scanState.getValue(), $composer, 72);

        // Show location popup if needed
        if (((Boolean) viewModel.showLocationPopup.getValue()).booleanValue()) {
            g4.a_2.a_3 logger = g4.a_2.a;
            Objects.requireNonNull(logger);
            // The message is logged only when at least one log target is registered.
            if (g4.a_2.b.length > 0) {
                logger.a(null, "Location Popup Dialogue triggered on Scanning Screen");
            }

            LocationPermissionPopup.show(viewModel, ((Context) $composer.M(androidx.compose.ui.platform.x_2.b_4)),
                    ((Boolean) viewModel.showLocationPopup.getValue()).booleanValue(), $composer);
        }
        // Closes the outer column groups; the count must match the groups opened at the start.
        $composer.D();
        $composer.D();
        $composer.E();
        $composer.D();
        $composer.D();

        v1_2 scopeUpdateScope = $composer.L();
        if (scopeUpdateScope != null) {
            final class ShowResultsContentRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 composer3 = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScanScreens.this.showResultsContent(viewModel, items, state1, composer3, $changed | 1);
                    return y7.o_2.a;
                }

                public ShowResultsContentRestart() {
                    super(2);
                }
            }
            scopeUpdateScope.a(new ShowResultsContentRestart());
        }
    }

    /**
     * Composable function to display a screen indicating no results were found.
     *
     * This function is displayed when there are no devices found during the scan.
     * It shows a title, the empty state image and a hint below it.
     */
    public final void showNoResultsScreen(c0.g_2 $composer, int $changed) {
        c0.g_2 $composer2 = $composer.v(931575830);

        // Content is emitted when forced by bit 0 or when skipping is not allowed; otherwise the
        // previous output is kept.
        if (($changed & 1) != 0 || !$composer2.z()) {
            g4.a_2.a_3 logger = g4.a_2.a;
            Objects.requireNonNull(logger);
            if (g4.a_2.b.length > 0) {
                logger.a(null, "Showing no results page");
            }

            $composer2.h(-1113030915);
            n0.g_2.a_2 layoutModifier = n0.g_2.a_2.l;
            e1.s_2 measurePolicy = t.l_2.a(t.d_2.c, n0.a_2.a_3.h, $composer2, 0);
            $composer2.h(1376089394);
            x1.b_2 density = $composer2.M(androidx.compose.ui.platform.q0_2.e_4);
            x1.j_2 layoutDirection = $composer2.M(androidx.compose.ui.platform.q0_2.j_3);
            w1_2 viewConfiguration = $composer2.M(androidx.compose.ui.platform.q0_2.n_3);
            g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
            i8.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
            i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> columnContent = e1.p_2.b(layoutModifier);
            if (!($composer2.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            $composer2.y();
            if ($composer2.q()) {
                $composer2.c(nodeFactory);
            } else {
                $composer2.t();
            }
            o.g_2.a($composer2, $composer2, "composer", nodeCompanion);
            n2_2.b($composer2, measurePolicy, g1.a_2.a_3.e_4);
            n2_2.b($composer2, density, g1.a_2.a_3.d_4);
            n2_2.b($composer2, layoutDirection, g1.a_2.a_3.f);
            x1_2 updater = y.b_2.a($composer2, viewConfiguration, g1.a_2.a_3.g, $composer2, "composer", $composer2);
            Integer zero = 0;
            ((j0.b_2) (Object) columnContent).M(updater, $composer2, zero);
            $composer2.h(2058660585);
            $composer2.h(276693625);
            ScanTitles.noResultsTitle($composer2, 0);
            // Passes 6 as the changed flags for the nested empty state call.
            INSTANCE.showEmptyState($composer2, 6);
            NoResultsHint.show($composer2, 0);
            $composer2.D();
            $composer2.D();
            $composer2.E();
            $composer2.D();
            $composer2.D();
        } else {
            $composer2.g();
        }

        v1_2 scopeUpdateScope = $composer2.L();

        if (scopeUpdateScope != null) {
            final class ShowNoResultsScreenRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 composer3 = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScanScreens.this.showNoResultsScreen(composer3, $changed | 1);
                    return y7.o_2.a;
                }

                public ShowNoResultsScreenRestart() {
                    super(2);
                }
            }

            scopeUpdateScope.a(new ShowNoResultsScreenRestart());
        }
    }

    /**
     * Data class representing the different states of the scanning UI.
     *
     * This class holds the state information for the UI elements of the scanning screen.
     */
    public static final class ScanningContentState {
        public final boolean scanningRunning;
        public final boolean bleItemsFound;
        public final boolean showScanAgainText;
        /**
         * Only this field is mutable, so the screen can raise the no-results flag after building
         * the state.
         */
        public boolean noResultsFoundText;

        public ScanningContentState(boolean a, boolean b, boolean c, boolean d) {
            this.scanningRunning = a;
            this.bleItemsFound = b;
            this.showScanAgainText = c;
            this.noResultsFoundText = d;
        }

        public boolean equals(Object o1) {
            if (this == o1) return true;
            if (!(o1 instanceof ScanningContentState)) {
                return false;
            }
            ScanningContentState other = (ScanningContentState) o1;
            if (this.scanningRunning != other.scanningRunning) {
                return false;
            }
            if (this.bleItemsFound != other.bleItemsFound) {
                return false;
            }
            if (this.showScanAgainText != other.showScanAgainText) {
                return false;
            }
            return this.noResultsFoundText == other.noResultsFoundText;
        }

        /**
         * Combines the four flags as 31-based polynomial; e.g. only scanningRunning true gives
         * 1*31*31*31 = 29791.
         */
        public int hashCode() {
            int a1 = this.scanningRunning ? 1 : 0;
            a1 *= 31;
            int b1  = this.bleItemsFound ? 1 : 0;
            a1 = (b1 + a1) * 31;
            int c2 = this.showScanAgainText ? 1 : 0;
            a1 = (c2 + a1) * 31;
            int d1 = this.noResultsFoundText ? 1 : 0;
            return a1 + d1;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ScanningContentState(scanningRunning=");
            builder.append(this.scanningRunning);
            builder.append(", bleItemsFound=");
            builder.append(this.bleItemsFound);
            builder.append(", showScanAgainText=");
            builder.append(this.showScanAgainText);
            builder.append(", noResultsFoundText=");
            builder.append(this.noResultsFoundText);
            builder.append(')');
            return builder.toString();
        }
    }
}
