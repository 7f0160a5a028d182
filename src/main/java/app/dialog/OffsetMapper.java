package app.dialog;

/**
 * Computes an offset from a source, a packed value, a target and a second packed value.
 */
public interface OffsetMapper {

    /**
     * includeMotionFrameOfReference is passed as a long, not a boolean.
     */
    public abstract long mapOffset(androidx.compose.ui.unit.IntRect from, long offset, androidx.compose.ui.unit.LayoutDirection to, long includeMotionFrameOfReference);
}
