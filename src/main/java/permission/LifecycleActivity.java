package permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import androidx.core.view.KeyEventDispatcher;

/**
 * Plain Activity acting as a LifecycleOwner through its own registry.
 */
public class LifecycleActivity extends Activity implements LifecycleOwner {
    public LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ReportFragment forward lifecycle events into the registry.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks the lifecycle as CREATED before the state is saved
        // markState checks the main thread ("markState", then "setCurrentState") before it moves
        // the state, so a call off the main thread fails before the state changes.
        // CREATED has to be set before super saves state, since nothing may change lifecycle state
        // after state is saved.
        registry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final Window window = getWindow();
        final View decor = window.getDecorView();
        // Asking KeyEventDispatcher first makes ViewCompat initialize before the event is
        // dispatched; the answer itself is unused.
        if (decor != null) {
            // Loads the shared view support state before dispatching
            KeyEventDispatcher.dispatchBeforeHierarchy(decor, event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event){
        final Window window = getWindow();
        final View decor = window.getDecorView();
        if (decor != null) {
            // Loads the shared view support state before dispatching
            KeyEventDispatcher.dispatchBeforeHierarchy(decor, event);
        }
        return super.dispatchKeyShortcutEvent(event);
    }
}
