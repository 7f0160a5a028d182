package app.permission.ui;

/**
 * Effects of the app's screens.
 */
public final class ScreenEffect {
    /**
     * Cleanup that DisposeAdapter runs when its effect leaves the composition.
     */
    public interface Disposable {
        /**
         * Takes nothing and returns nothing, so any state it clears must be captured by the
         * implementation.
         */
        void dispose();
    }
}
