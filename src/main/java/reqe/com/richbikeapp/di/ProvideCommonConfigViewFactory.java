/*
 * Dagger factory that exposes RecommendModule's CommonConfigView through provideView and
 * null-checks it on each get.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.CommonConfigView;

/**
 * Exposes the CommonConfigView held by RecommendModule to the graph.
 */
public final class ProvideCommonConfigViewFactory implements Factory<CommonConfigView> {
    /**
     * The only state kept. The module is not checked for null, so a null module shows up as a
     * NullPointerException on the first get.
     */
    private final RecommendModule module;

    public ProvideCommonConfigViewFactory(RecommendModule module) {
        this.module = module;
    }

    @Override
    public CommonConfigView get() {
        // Returns the module's own view instance on each call; nothing new is constructed.
        CommonConfigView commonConfigView = this.module.provideView();
        // A null view fails here at injection time rather than on first use.
        Preconditions.checkNotNull(commonConfigView, "Cannot return null from a non-@Nullable @Provides method");
        return commonConfigView;
    }

    public static Factory<CommonConfigView> create(RecommendModule module) {
        // Static entry that just calls the constructor.
        return new ProvideCommonConfigViewFactory(module);
    }
}
