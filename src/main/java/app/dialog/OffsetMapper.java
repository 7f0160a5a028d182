package app.dialog;

/**
 * Computes an offset from a source, a packed value, a target and a second packed value.
 */
public interface OffsetMapper {

    /**
     * windowSize and popupContentSize are packed sizes, passed as longs.
     */
    public abstract long mapOffset(androidx.compose.ui.unit.IntRect anchorBounds, long windowSize, androidx.compose.ui.unit.LayoutDirection layoutDirection, long popupContentSize);
}
