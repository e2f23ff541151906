/*
 * Performs field injection for BindCardPresenter, setting its bikecaContext and bikeCaApi from two
 * providers held since construction.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCardPresenterMembersInjector implements MembersInjector<BindCardPresenter> {
  private final Provider<BikecaWebAPIContext> bikecaContextProvider;

  private final Provider<BikeCaApi> bikeCaApiProvider;

  public BindCardPresenterMembersInjector(Provider<BikecaWebAPIContext> bikecaContextProvider, Provider<BikeCaApi> bikeCaApiProvider) {
    this.bikecaContextProvider = bikecaContextProvider;
    this.bikeCaApiProvider = bikeCaApiProvider;
  }

  /**
   * Static wrapper around the constructor; the providers are stored, not called, until
   * injectMembers runs.
   */
  public static MembersInjector<BindCardPresenter> create(
      Provider<BikecaWebAPIContext> bikecaContextProvider, Provider<BikeCaApi> bikeCaApiProvider) {
    return new BindCardPresenterMembersInjector(bikecaContextProvider, bikeCaApiProvider);
  }

  @Override
  public void injectMembers(BindCardPresenter instance) {
    // A null instance fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again.
    instance.bikecaContext = bikecaContextProvider.get();
    // If the context provider throws, this line is never reached and bikeCaApi keeps its previous
    // value.
    instance.bikeCaApi = bikeCaApiProvider.get();
  }
}
