package app.permission.ui;

import android.content.Context;

import androidx.compose.ui.platform.w1_2;

import c0.n2_2;
import c0.v1_2;
import c0.x1_2;

import app.tracker.ui.ScanControlsKt;
import app.tracker.ui.ScreenComposablesKt;
import app.tracker.ui.TrackerComposables;
import app.tracker.ui.TrackerDetectScreens;

import java.util.Objects;

import logging.LogConfig;

import viewmodel.AccessoryViewModel;

import y.l1_2;

public final class HomeScreenKt {
    /**
     * Composable body for the home screen. Bit 0 of i marks a forced recomposition; the restart
     * lambda below passes i | 1 when it calls this again.
     */
    public static final void HomeScreen(final AccessoryViewModel viewModel, final i8.a_2<y7.o_2> onTermsAndConditionsClicked, final i8.a_2<y7.o_2> onAcknowledgmentsClicked, c0.g_2 composer, final int i) {
        l2.d_2.d(viewModel, "viewModel");
        l2.d_2.d(onTermsAndConditionsClicked, "onTermsAndConditionsClicked");
        l2.d_2.d(onAcknowledgmentsClicked, "onAcknowledgmentsClicked");
        c0.g_2 composerV = composer.v(-1030773611);
        Object composerKt = c0.r_2.a;
        // Runs on every composition, recompositions included, so the view model always records
        // this as the current screen.
        viewModel.setCurrentScreen("homeScreen");
        composerV.h(-3687241);
        Object objI = composerV.i();
        // A slot holding the empty marker means this is the first composition, so the Boolean
        // state is created once and stored for reuse on later passes.
        if (objI == c0.g_2.a_2.b) {
            objI = e.a_2.l(Boolean.FALSE, null, 2, null);
            composerV.x(objI);
        }
        composerV.D();
        ((c0.w0_2) objI).setValue(viewModel.statusFlag.getValue());
        n0.g_2.a_2 modifierCompanion = n0.g_2.a_2.l;
        n0.g_2 fillMaxWidth = t.c1_2.g(modifierCompanion, 0.0F, 1);
        float padding = 24;
        // Padding of 24 on start, end and bottom; the top is passed as 0 and the mask 2 marks that
        // argument as defaulted.
        n0.g_2 modifierK = e.d_2.K(fillMaxWidth, padding, 0.0F, padding, padding, 2);
        t.d_2 arrangement = t.d_2.a;
        t.d_2.d_3 verticalArrangement = t.d_2.f;
        composerV.h(-1113030915);
        n0.a_2.b_2 alignment = n0.a_2.a_3.h;
        e1.s_2 measurePolicy = t.l_2.a(verticalArrangement, alignment, composerV, 6);
        composerV.h(1376089394);
        c0.f1_2<x1.b_2> densityLocal = androidx.compose.ui.platform.q0_2.e_4;
        x1.b_2 density = composerV.M(densityLocal);
        c0.f1_2<x1.j_2> layoutDirectionLocal = androidx.compose.ui.platform.q0_2.j_3;
        x1.j_2 layoutDirection = composerV.M(layoutDirectionLocal);
        c0.f1_2<w1_2> viewConfigurationLocal = androidx.compose.ui.platform.q0_2.n_3;
        w1_2 viewConfiguration = composerV.M(viewConfigurationLocal);
        g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
        Objects.requireNonNull(nodeCompanion);
        i8.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
        i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> content = e1.p_2.b(modifierK);
        // Emitting a layout node needs the expected applier type; any other applier ends in the
        // throw below.
        if (!(composerV.H() instanceof c0.d_2)) {
            e.d_2.C();
            throw null;
        }
        composerV.y();
        // A new node is created only while inserting; otherwise the current node is reused, and
        // the setters below update it only where values changed.
        if (composerV.q()) {
            composerV.c(nodeFactory);
        } else {
            composerV.t();
        }
        composerV.F();
        l2.d_2.d(composerV, "composer");
        Objects.requireNonNull(nodeCompanion);
        i8.p_2<g1.a_2, e1.s_2, y7.o_2> setMeasurePolicy = g1.a_2.a_3.e_4;
        n2_2.b(composerV, measurePolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        i8.p_2<g1.a_2, x1.b_2, y7.o_2> setDensity = g1.a_2.a_3.d_4;
        n2_2.b(composerV, density, setDensity);
        Objects.requireNonNull(nodeCompanion);
        i8.p_2<g1.a_2, x1.j_2, y7.o_2> setLayoutDirection = g1.a_2.a_3.f;
        n2_2.b(composerV, layoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        i8.p_2<g1.a_2, w1_2, y7.o_2> setViewConfiguration = g1.a_2.a_3.g;
        n2_2.b(composerV, viewConfiguration, setViewConfiguration);
        composerV.k();
        l2.d_2.d(composerV, "composer");
        x1_2 skippableUpdater = new x1_2<>(composerV);
        ((j0.b_2) (Object) content).M(skippableUpdater, composerV, 0);
        composerV.h(2058660585);
        composerV.h(276693625);
        // Full width, vertical scroll, and 24 padding at the bottom only (mask 7 defaults the
        // other three sides).
        n0.g_2 modifierK2 = e.d_2.K(q.c1_2.b(t.c1_2.g(modifierCompanion, 0.0F, 1), q.c1_2.a(0, composerV, 1), false, null, false, 14), 0.0F, 0.0F, 0.0F, padding, 7);
        l2.d_2.d(modifierK2, "<this>");
        // The weight is the constant 1.0, so this check always passes; it stays as the guard
        // against a zero or negative weight.
        if (!(1.0F > 0.0)) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F).append("; must be greater than zero")
                    .toString();
            throw new IllegalArgumentException(message.toString());
        }
        // The weighted, scrolling column takes the height left after the spacer and scan controls,
        // so those stay pinned at the bottom.
        n0.g_2 modifierC = modifierK2.c(new t.m0_2(1.0F, false, androidx.compose.ui.platform.c1_2.m));
        composerV.h(-1113030915);
        e1.s_2 columnMeasurePolicy = t.l_2.a(t.d_2.c, alignment, composerV, 0);
        composerV.h(1376089394);
        x1.b_2 columnDensity = composerV.M(densityLocal);
        x1.j_2 columnLayoutDirection = composerV.M(layoutDirectionLocal);
        w1_2 columnViewConfiguration = composerV.M(viewConfigurationLocal);
        Objects.requireNonNull(nodeCompanion);
        i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> columnContent = e1.p_2.b(modifierC);
        if (!(composerV.H() instanceof c0.d_2)) {
            e.d_2.C();
            throw null;
        }
        composerV.y();
        if (composerV.q()) {
            composerV.c(nodeFactory);
        } else {
            composerV.t();
        }
        composerV.F();
        l2.d_2.d(composerV, "composer");
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(composerV, columnMeasurePolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(composerV, columnDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(composerV, columnLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(composerV, columnViewConfiguration, setViewConfiguration);
        composerV.k();
        l2.d_2.d(composerV, "composer");
        x1_2 columnUpdater = new x1_2<>(composerV);
        ((j0.b_2) (Object) columnContent).M(columnUpdater, composerV, 0);
        composerV.h(2058660585);
        composerV.h(276693625);
        // Shifting by 3 lines up the caller's change bits for the two callbacks with MoreMenu's
        // first two parameter slots (masks 14 and 112).
        int i2 = i >> 3;
        MoreMenu(onTermsAndConditionsClicked, onAcknowledgmentsClicked, composerV, (i2 & 112) | (i2 & 14));
        TrackerComposables.ItemsScreen(false, viewModel.getItems(), true, composerV, 454);
        TrackerDetectScreens.showItemScannerExplanation(composerV, 0);
        // These end calls close the groups and node of the inner column in reverse order of
        // opening; the counts must match the opens above.
        composerV.D();
        composerV.D();
        composerV.E();
        composerV.D();
        composerV.D();
        t.f1_2.a(t.c1_2.j(modifierCompanion, padding), composerV, 6);
        c0.f1_2<Context> contextLocal = androidx.compose.ui.platform.x_2.b_4;
        ScanControlsKt.ScanControls(viewModel, composerV.M(contextLocal), viewModel.scanState.getValue(), composerV, 72);
        // The popup and its log line appear only while showLocationPopup is true.
        if (viewModel.showLocationPopup.getValue().booleanValue()) {
            LogConfig.Logger logger = LogConfig.logger;
            Objects.requireNonNull(logger);
            // The message is built and logged only when at least one log output is set up.
            if (LogConfig.outputs.length > 0) {
                logger.log(null, "Location Popup Dialogue triggered on Home Screen");
            }
            LocationPermissionPopup.show(viewModel, composerV.M(contextLocal), viewModel.showLocationPopup.getValue().booleanValue(), composerV);
        }
        // Closes the outer column's groups and node; the balance has to hold or the composer's
        // slot table breaks.
        composerV.D();
        composerV.D();
        composerV.E();
        composerV.D();
        composerV.D();
        v1_2 scopeUpdateScopeL = composerV.L();
        // Null means nothing read here can trigger a recomposition, so no restart lambda is
        // registered.
        if (scopeUpdateScopeL == null) {
            return;
        }
        final class HomeScreenContentLambda extends j8.j_2 implements i8.p_2 {
            @Override
            public Object N(Object o1, Object o2) {
                c0.g_2 composer2 = (c0.g_2) o1;
                ((Number) o2).intValue();
                HomeScreenKt.HomeScreen(viewModel, onTermsAndConditionsClicked, onAcknowledgmentsClicked, composer2, i | 1);
                return y7.o_2.a;
            }

            public HomeScreenContentLambda() {
                super(2);
            }
        }
        scopeUpdateScopeL.a(new HomeScreenContentLambda());
    }

    /**
     * Shows the header and the overflow menu in a constraint layout. Bits 14 and 112 of i carry
     * change state for the two callbacks.
     */
    public static final void MoreMenu(final i8.a_2<y7.o_2> onTermsAndConditionsClicked, final i8.a_2<y7.o_2> onAcknowledgmentsClicked, c0.g_2 composer, final int i) {
        int i3 = i;
        c0.g_2 composerV = composer.v(859318773);
        // When the caller gave no change state, compare with the last value: 4 means changed and 2
        // means same; the second callback uses 32 or 16.
        if ((i & 14) == 0) {
            i3 = (composerV.I(onTermsAndConditionsClicked) ? 4 : 2) | i;
        }
        final int dirty = (i & 112) == 0 ? i3 | (composerV.I(onAcknowledgmentsClicked) ? 32 : 16) : i3;
        // Both callbacks unchanged (the masked value is 18) and skipping allowed, so the old
        // output is reused and the body is not run.
        if ((dirty & 91) == 18 && composerV.z()) {
            composerV.g();
        } else {
            int modifierFlags = n0.g_2.g;
            n0.g_2 modifierO = t.c1_2.o(t.c1_2.i(n0.g_2.a_2.l, 0.0F, 1), null, false, 3);
            composerV.h(-270266961);
            Object composerKt = c0.r_2.a;
            composerV.h(-3687241);
            Object objI = composerV.i();
            int emptyFlags = c0.g_2.a_5;
            Object empty = c0.g_2.a_2.b;
            if (objI == empty) {
                objI = new a2.q_2();
                composerV.x(objI);
            }
            composerV.D();
            // Measurer, scope and the Boolean flag are remembered, so the constraint layout keeps
            // one solver over all recompositions.
            final a2.q_2 measurer = (a2.q_2) objI;
            composerV.h(-3687241);
            Object objI2 = composerV.i();
            if (objI2 == empty) {
                objI2 = new a2.j_2();
                composerV.x(objI2);
            }
            composerV.D();
            final a2.j_2 constraintScope = (a2.j_2) objI2;
            composerV.h(-3687241);
            Object objI3 = composerV.i();
            if (objI3 == empty) {
                objI3 = e.a_2.l(Boolean.FALSE, null, 2, null);
                composerV.x(objI3);
            }
            composerV.D();
            y7.f_2 measureResult = a2.h_2.b(257, constraintScope, (c0.w0_2) objI3, measurer, composerV, 4544);
            e1.s_2 measurePolicy = (e1.s_2) measureResult.l;
            i8.a_2 changeCallback = (i8.a_2) measureResult.m;
            final class SemanticsLambda extends j8.j_2 implements i8.l_2 {
                @Override
                public Object c(Object o1) {
                    j1.x_2 semantics = (j1.x_2) o1;
                    l2.d_2.d(semantics, "$this$semantics");
                    // Exposes the measurer's layout data through semantics.
                    a2.s_2.a(semantics, measurer);
                    return y7.o_2.a;
                }

                public SemanticsLambda() {
                    super(1);
                }
            }
            // Lays out the header and the overflow menu button inside the constraint layout.
            final class PopupContentLambda extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object o1, Object o2) {
                    c0.g_2 composer3 = (c0.g_2) o1;
                    if ((((Number) o2).intValue() & 11) == 2 && composer3.z()) {
                        composer3.g();
                    } else {
                        Objects.requireNonNull(constraintScope);
                        // Resets the scope before each pass so references and constraints are not
                        // piled up from earlier compositions.
                        constraintScope.d();
                        a2.j_2 scope = constraintScope;
                        a2.j_2.b_2 references = scope.c();
                        a2.e_2 component1 = references.a();
                        a2.e_2 component2 = references.b();
                        int innerModifierFlags = n0.g_2.g;
                        n0.g_2.a_2 modifier = n0.g_2.a_2.l;
                        ScreenComposablesKt.ItemScannerHeader(scope.a(modifier, component1, TopAnchorConstraint.INSTANCE), composer3, 0, 0);
                        composer3.h(-3687241);
                        Object innerComposerKt = c0.r_2.a;
                        Object stateSlot = composer3.i();
                        int innerEmptyFlags = c0.g_2.a_5;
                        Object innerEmpty = c0.g_2.a_2.b;
                        if (stateSlot == innerEmpty) {
                            stateSlot = e.a_2.l(Boolean.FALSE, null, 2, null);
                            composer3.x(stateSlot);
                        }
                        composer3.D();
                        c0.w0_2 expandedState = (c0.w0_2) stateSlot;
                        n0.g_2 modifierA = scope.a(modifier, component2, EndAnchorConstraint.INSTANCE);
                        composer3.h(-3686930);
                        boolean zI = composer3.I(expandedState);
                        Object toggleSlot = composer3.i();
                        // The toggle is rebuilt only when the expanded state object changes;
                        // otherwise the stored one is reused so the button sees a stable callback.
                        if (zI || toggleSlot == innerEmpty) {
                            toggleSlot = new MenuExpandedToggle(expandedState);
                            composer3.x(toggleSlot);
                        }
                        composer3.D();
                        l1_2.a((i8.a_2) toggleSlot, modifierA, false, null,
                                (i8.p_2) e.d_2.x(composer3, -819890298, true, new MoreMenuButtonContent(expandedState, onTermsAndConditionsClicked, dirty, onAcknowledgmentsClicked)), composer3, 24576, 12);
                        Objects.requireNonNull(constraintScope);
                    }
                    return y7.o_2.a;
                }

                public PopupContentLambda() {
                    super(2);
                }
            }
            e1.p_2.a(j1.o_2.b(modifierO, false, new SemanticsLambda(), 1), (i8.p_2) e.d_2.x(composerV, -819890232, true, new PopupContentLambda()), measurePolicy, composerV, 48,
                    0);
            composerV.D();
        }
        v1_2 scopeUpdateScopeL = composerV.L();
        if (scopeUpdateScopeL != null) {
            final class RecomposeLambda extends j8.j_2 implements i8.p_2 {

                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object N(Object o1, Object o2) {
                    c0.g_2 composer2 = (c0.g_2) o1;
                    ((Number) o2).intValue();
                    HomeScreenKt.MoreMenu(onTermsAndConditionsClicked, onAcknowledgmentsClicked, composer2, i | 1);
                    return y7.o_2.a;
                }
            }
            scopeUpdateScopeL.a(new RecomposeLambda());
        }
    }
}
