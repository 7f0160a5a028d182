// Stand-in for androidx.recyclerview.widget.RecyclerView (androidx.recyclerview:recyclerview): only exceptionLabel(),
// which the real class keeps package-private, so recyclerview.RecyclerDumper could not call it there.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    /** Names this view and its context in exception messages. */
    public String exceptionLabel() {
        // RecyclerView's label also names the adapter and layout.
        return " " + super.toString() + ", context:" + getContext();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
