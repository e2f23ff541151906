/*
 * Per-screen module that stores the view contract given at construction and returns it unchanged,
 * and builds a fresh empty BaseModelContract for each callback request.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.BaseModelContract;
import reqe.com.richbikeapp.c.b.contract.BaseViewContract;

@Module
public class CoreModule {
    /**
     * Set only by the constructor, but not final, so code in the same package can replace it.
     */
    BaseViewContract component;

    @Provides
    public BaseViewContract provideComponent() {
        return component;
    }

    public CoreModule(BaseViewContract component) {
        this.component = component;
    }

    @Provides
    public BaseModelContract provideCallback(){
        // The anonymous class has no method bodies, so BaseModelContract must declare no abstract
        // methods for this to compile.
        return new BaseModelContract() {
        };
    }
}
