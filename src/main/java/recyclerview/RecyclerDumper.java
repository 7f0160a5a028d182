/*
 * Appends the RecyclerView's exceptionLabel to the builder and returns the builder's whole text,
 * including any earlier content.
 */
package recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerDumper {
    public static String dumpTo(RecyclerView mRecyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(mRecyclerView.exceptionLabel());

        return stringBuilder.toString();
    }
}
