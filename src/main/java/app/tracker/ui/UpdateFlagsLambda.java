package app.tracker.ui;

/**
 * Restart lambda that re-invokes DeviceIcon with the stored flags OR'd with 1.
 */
public final class UpdateFlagsLambda extends j8.j_2 implements i8.p_2
{
    public final int changed;
    
    public UpdateFlagsLambda(final int changed) {
        super(2);
        this.changed = changed;
    }
    
    @Override
    public Object N(final Object o, final Object o2) {
        c0.g_2 composer = (c0.g_2) o;
        ((Number)o2).intValue();
        TrackerComposables.DeviceIcon(composer, this.changed | 0x1);
        return y7.o_2.a;
    }
}
