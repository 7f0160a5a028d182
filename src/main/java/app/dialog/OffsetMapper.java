package app.dialog;

/**
 * Computes an offset from a source, a packed value, a target and a second packed value.
 */
public interface OffsetMapper {

    /**
     * includeMotionFrameOfReference is passed as a long, not a boolean.
     */
    public abstract long mapOffset(x1.h_2 from, long offset, x1.j_2 to, long includeMotionFrameOfReference);
}
