/*
 * Returns the PointsRecordView stored in ReportModule. Because the module returns its field each
 * time, every get() yields the same instance that was given to the module's constructor.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.PointsRecordView;

public final class ReportHolderFactory implements Factory<PointsRecordView> {
    private final ReportModule module;

    public ReportHolderFactory(ReportModule module) {
        this.module = module;
    }

    @Override
    public PointsRecordView get() {
        PointsRecordView pointsRecordView = this.module.provideService();
        // A null passed to the ReportModule constructor is detected only here, as a
        // NullPointerException.
        Preconditions.checkNotNull(pointsRecordView, "Cannot return null from a non-@Nullable @Provides method");
        return pointsRecordView;
    }

    public static Factory<PointsRecordView> create(ReportModule module) {
        return new ReportHolderFactory(module);
    }
}
