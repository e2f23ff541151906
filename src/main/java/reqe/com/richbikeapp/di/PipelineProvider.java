/*
 * Supplies the YearCardView held by PipelineModule, calling provideConfig on each get so the same
 * stored reference comes back every time.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.YearCardView;

public final class PipelineProvider implements Factory<YearCardView> {
    private final PipelineModule module;

    public PipelineProvider(PipelineModule module) {
        this.module = module;
    }

    public static Factory<YearCardView> create(PipelineModule module) {
        return new PipelineProvider(module);
    }

    @Override
    public YearCardView get() {
        // A module built with a null view makes this throw NullPointerException with this message.
        return (YearCardView) Preconditions.checkNotNull(this.module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
