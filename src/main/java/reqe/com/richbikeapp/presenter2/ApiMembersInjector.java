/*
 * Dagger members injector that fills the bikecaContext and bikeCaApi fields of a
 * RealNameFreeBetPresenter from two providers. create wraps the providers in a new injector. Each
 * injectMembers call needs a non-null instance and calls get() once on each provider.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiMembersInjector
  implements MembersInjector<RealNameFreeBetPresenter>
{
  private final Provider<BikecaWebAPIContext> bikecaContextProvider;
  private final Provider<BikeCaApi> bikeCaApiProvider;
  
  public ApiMembersInjector(Provider<BikecaWebAPIContext> bikecaContextProvider, Provider<BikeCaApi> bikeCaApiProvider)
  {
    this.bikecaContextProvider = bikecaContextProvider;
    this.bikeCaApiProvider = bikeCaApiProvider;
  }
  
  public static MembersInjector<RealNameFreeBetPresenter> create(Provider<BikecaWebAPIContext> bikecaContextProvider, Provider<BikeCaApi> bikeCaApiProvider)
  {
    return new ApiMembersInjector(bikecaContextProvider, bikeCaApiProvider);
  }
  
  @Override
  public void injectMembers(RealNameFreeBetPresenter instance)
  {
    // Null is rejected before either provider is touched, so a rejected call sets neither field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bikecaContext = this.bikecaContextProvider.get();
    instance.bikeCaApi = this.bikeCaApiProvider.get();
  }
}
