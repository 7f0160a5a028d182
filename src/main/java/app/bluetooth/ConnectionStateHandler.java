/*
 * Receives ConnectionState values and writes the name of each value's subclass to the shared
 * LogConfig logger, with null as the first argument. Dispatch is a chain of instanceof tests
 * covering each of the eleven nested subclasses, and anything else, including null, ends in
 * NoWhenBranchMatchedException. The stored context serves equals, hashCode and toString.
 */
package app.bluetooth;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import logging.LogConfig;

public final class ConnectionStateHandler {
    /**
     * Public and mutable; equality and hash follow whatever it currently holds.
     */
    public Context context;

    /**
     * Stored as given with no null check, yet hashCode needs it non-null.
     */
    public ConnectionStateHandler(Context context) {
        this.context = context;
    }

    // Each state is only logged when at least one logger is installed.
    public final void handleState(ConnectionState state) {
        // Test order does not change which branch runs: the subclasses are final siblings, so an
        // object matches at most one.
        if (state instanceof ConnectionState.TurningOnState) {
            // Only the subclass name is logged, not the flag, so OnState(true) and OnState(false)
            // produce the same line.
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "TurningOnState");
            }
        } else if (state instanceof ConnectionState.TurningOffState) {
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "TurningOffState");
            }
        } else if (state instanceof ConnectionState.ActionConnectionChangedState) {
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "ActionConnectionChangedState");
            }
        } else if (state instanceof ConnectionState.ActionDiscoveryFinishedState) {
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "ActionDiscoveryFinishedState");
            }
        } else if (state instanceof ConnectionState.ActionDiscoveryStartedState) {
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "ActionDiscoveryStartedState");
            }
        } else if (state instanceof ConnectionState.DeviceActionACLConnectedState) {
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "DeviceActionACLConnectedState");
            }
        } else if (state instanceof ConnectionState.DeviceActionACLDisconnectedState) {
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "DeviceActionACLDisconnectedState");
            }
        } else if (state instanceof ConnectionState.DeviceActionBondChangedState) {
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "DeviceActionBondChangedState");
            }
        } else if (state instanceof ConnectionState.DeviceActionFoundState) {
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "DeviceActionFoundState");
            }
        } else if (state instanceof ConnectionState.OffState) {
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "OffState");
            }
        } else if (state instanceof ConnectionState.OnState) {
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "OnState");
            }
        } else {
            // Reached for null or for a ConnectionState subclass outside this chain; the caller
            // receives the exception instead of a log line.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Two handlers are equal when Intrinsics.areEqual accepts their contexts. No other field takes part in
     * the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectionStateHandler)) return false;
        ConnectionStateHandler stateHandler = (ConnectionStateHandler) o;
        if (!Intrinsics.areEqual(context, stateHandler.context)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the context's own hash, so context must be non-null here; handlers that are
        // equal share an equal context and so share a hash.
        return context.hashCode();
    }

    @Override
    public String toString() {
        // Embeds the context's own toString, e.g. ConnectionStateHandler(context=...).
        return new StringBuilder().append("ConnectionStateHandler(context=").append(context).append(')').toString();
    }
}
