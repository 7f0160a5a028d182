/*
 * Holds two flags, supported and enabled, as a value object whose equality, hash and text all
 * follow both fields.
 */
package app.bluetooth;

public final class EnabledAndSupportedState {
    public boolean supported;
    public boolean enabled;

    public EnabledAndSupportedState(boolean supportedState, boolean enabledState){
        supported = supportedState;
        enabled = enabledState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnabledAndSupportedState)) return false;
        EnabledAndSupportedState enabledAndSupportedState = (EnabledAndSupportedState) o;
        if (this.supported != enabledAndSupportedState.supported) return false;
        return this.enabled == enabledAndSupportedState.enabled;
    }

    @Override
    public int hashCode() {
        // Combines the flags as 31*supported + enabled, giving 0, 1, 31 or 32; supported=true,
        // enabled=false yields 31, so all four pairs hash distinctly.
        int result = (this.supported ? 1 : 0);
        result = (31 * result) + (this.enabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("EnabledAndSupportedState(supported=").append(supported).append(", enabled=").append(enabled).append(')').toString();
    }
}
