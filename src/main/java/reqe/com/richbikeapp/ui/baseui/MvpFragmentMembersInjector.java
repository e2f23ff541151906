/*
 * Static helper that writes one provider value into an MvpFragment's presenter field; the private
 * constructor keeps it from being instantiated.
 */
package reqe.com.richbikeapp.ui.baseui;

import javax.inject.Provider;

/**
 * Field injection helper for MvpFragment, called by the fragments' members injectors.
 */
public final class MvpFragmentMembersInjector {
    private MvpFragmentMembersInjector() {
    }

    public static <P> void injectPresenter(MvpFragment<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
