/*
 * Defines a family of connection-event values, each a final nested subclass of ConnectionState
 * carrying one public boolean flag. Every subclass compares, hashes and prints itself by its
 * concrete type and flag alone, so instances behave as value objects. ConnectionStateHandler tells
 * them apart with instanceof checks. The base constructor takes a DefaultConstructorMarker and
 * ignores it, and each subclass passes null.
 */
package app.bluetooth;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract base with no fields; all state lives in the subclasses.
 */
public abstract class ConnectionState {
    /**
     * The marker argument is not stored or read, so null is an accepted value.
     */
    public ConnectionState(DefaultConstructorMarker marker){}

    /**
     * Two instances are interchangeable when their flags match, so one can serve as a map key as
     * long as state is not reassigned afterwards.
     */
    public static final class OnState extends ConnectionState {
        public boolean state;

        public OnState(boolean state) {
            super(null);
            this.state = state;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof test is against a final class, so only another OnState passes; an
            // OffState with the same flag is unequal.
            if (!(o instanceof ConnectionState.OnState)) return false;
            ConnectionState.OnState onState = (ConnectionState.OnState)o;
            return state == onState.state;
        }

        @Override
        public int hashCode() {
            // Returns 1 for true and 0 for false, which agrees with equals because equals also
            // looks only at state.
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("OnState(state=").append(state).append(')').toString();
        }
    }

    public static final class OffState extends ConnectionState {
        /**
         * Public and mutable: reassigning it changes equals and hashCode for an instance already
         * stored in a hash-based collection.
         */
        public boolean state;

        public OffState(boolean state) {
            super(null);
            this.state = state;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConnectionState.OffState)) return false;
            ConnectionState.OffState offState = (ConnectionState.OffState)o;
            return state == offState.state;
        }

        @Override
        public int hashCode() {
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            // For new OffState(false) this prints OffState(state=false).
            return new StringBuilder().append("OffState(state=").append(state).append(')').toString();
        }
    }

    public static final class TurningOnState extends ConnectionState {
        public boolean state;

        public TurningOnState(boolean flag) {
            // The base constructor ignores its marker, so null is passed.
            super(null);
            state = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConnectionState.TurningOnState)) return false;
            ConnectionState.TurningOnState turningOnState = (ConnectionState.TurningOnState)o;
            // Equality depends only on the flag: new TurningOnState(true) equals any other
            // TurningOnState whose flag is true.
            return state == turningOnState.state;
        }

        @Override
        public int hashCode() {
            // Only two hash values exist across all subclasses, so OnState(true) and
            // TurningOffState(true) both hash to 1; equals still separates them by type.
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TurningOnState(state=").append(state).append(')').toString();
        }
    }

    public static final class TurningOffState extends ConnectionState {
        public boolean state;

        public TurningOffState(boolean flag) {
            super(null);
            state = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // A null argument fails instanceof, so the result is false rather than an exception.
            if (!(o instanceof ConnectionState.TurningOffState)) return false;
            ConnectionState.TurningOffState turningOffState = (ConnectionState.TurningOffState)o;
            return state == turningOffState.state;
        }

        @Override
        public int hashCode() {
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TurningOffState(state=").append(state).append(')').toString();
        }
    }

    /**
     * One flag, compared, hashed and printed on its own, like its sibling subclasses.
     */
    public static final class ActionDiscoveryStartedState extends ConnectionState {
        public boolean state;

        public ActionDiscoveryStartedState(boolean flag) {
            super(null);
            state = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConnectionState.ActionDiscoveryStartedState)) return false;
            ConnectionState.ActionDiscoveryStartedState actionDiscoveryStartedState = (ConnectionState.ActionDiscoveryStartedState)o;
            return state == actionDiscoveryStartedState.state;
        }

        @Override
        public int hashCode() {
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            // Output names the type and flag, e.g. ActionDiscoveryStartedState(state=true).
            return new StringBuilder().append("ActionDiscoveryStartedState(state=").append(state).append(')').toString();
        }
    }

    /**
     * Compared by concrete type and flag; differs from ActionDiscoveryStartedState even when both
     * flags match.
     */
    public static final class ActionDiscoveryFinishedState extends ConnectionState {
        public boolean state;

        public ActionDiscoveryFinishedState(boolean flag) {
            super(null);
            state = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConnectionState.ActionDiscoveryFinishedState)) return false;
            ConnectionState.ActionDiscoveryFinishedState actionDiscoveryFinishedState = (ConnectionState.ActionDiscoveryFinishedState)o;
            // Flags equal means instances equal, regardless of identity.
            return state == actionDiscoveryFinishedState.state;
        }

        @Override
        public int hashCode() {
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("ActionDiscoveryFinishedState(state=").append(state).append(')').toString();
        }
    }

    /**
     * Carries only the boolean flag; no device data is held.
     */
    public static final class DeviceActionFoundState extends ConnectionState {
        public boolean state;

        public DeviceActionFoundState(boolean flag) {
            super(null);
            state = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConnectionState.DeviceActionFoundState)) return false;
            ConnectionState.DeviceActionFoundState deviceActionFoundState = (ConnectionState.DeviceActionFoundState)o;
            return state == deviceActionFoundState.state;
        }

        @Override
        public int hashCode() {
            // Hash follows the flag, so changing state moves the instance to another hash bucket.
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("DeviceActionFoundState(state=").append(state).append(')').toString();
        }
    }

    /**
     * Same structure as the other subclasses: a public flag set once by the constructor.
     */
    public static final class DeviceActionBondChangedState extends ConnectionState {
        public boolean state;

        public DeviceActionBondChangedState(boolean flag) {
            super(null);
            state = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConnectionState.DeviceActionBondChangedState)) return false;
            // Equal only to another DeviceActionBondChangedState with the same flag.
            ConnectionState.DeviceActionBondChangedState deviceActionBondChangedState = (ConnectionState.DeviceActionBondChangedState)o;
            return state == deviceActionBondChangedState.state;
        }

        @Override
        public int hashCode() {
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("DeviceActionBondChangedState(state=").append(state).append(')').toString();
        }
    }

    /**
     * Value object keyed on its flag; mutable through the public field.
     */
    public static final class DeviceActionACLConnectedState extends ConnectionState {
        public boolean state;

        public DeviceActionACLConnectedState(boolean flag) {
            super(null);
            state = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConnectionState.DeviceActionACLConnectedState)) return false;
            ConnectionState.DeviceActionACLConnectedState deviceActionACLConnectedState = (ConnectionState.DeviceActionACLConnectedState)o;
            return state == deviceActionACLConnectedState.state;
        }

        @Override
        public int hashCode() {
            // 1 for a true flag, 0 for false.
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("DeviceActionACLConnectedState(state=").append(state).append(')').toString();
        }
    }

    /**
     * Distinct type from DeviceActionACLConnectedState, so the two never compare equal.
     */
    public static final class DeviceActionACLDisconnectedState extends ConnectionState {
        public boolean state;

        public DeviceActionACLDisconnectedState(boolean flag) {
            super(null);
            state = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConnectionState.DeviceActionACLDisconnectedState)) return false;
            ConnectionState.DeviceActionACLDisconnectedState deviceActionACLDisconnectedState = (ConnectionState.DeviceActionACLDisconnectedState)o;
            return state == deviceActionACLDisconnectedState.state;
        }

        @Override
        public int hashCode() {
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            // Text form is the simple type name followed by (state=flag).
            return new StringBuilder().append("DeviceActionACLDisconnectedState(state=").append(state).append(')').toString();
        }
    }

    /**
     * Last of the eleven subclasses; ConnectionStateHandler tests it third in its chain.
     */
    public static final class ActionConnectionChangedState extends ConnectionState {
        public boolean state;

        public ActionConnectionChangedState(boolean flag) {
            super(null);
            state = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConnectionState.ActionConnectionChangedState)) return false;
            ConnectionState.ActionConnectionChangedState actionConnectionChangedState = (ConnectionState.ActionConnectionChangedState)o;
            // Compares the flags only after the type check has passed.
            return state == actionConnectionChangedState.state;
        }

        @Override
        public int hashCode() {
            return state ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("ActionConnectionChangedState(state=").append(state).append(')').toString();
        }
    }

}
