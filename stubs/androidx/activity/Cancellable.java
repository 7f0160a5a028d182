// Stand-in for androidx.activity.Cancellable (androidx.activity is not served as a library here).
package androidx.activity;

public interface Cancellable {
    void cancel();
}
