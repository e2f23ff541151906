package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.YearCardModel;
import reqe.com.richbikeapp.c.b.contract.YearCardView;

/**
 * Dagger factory for OrderPresenter, which takes a YearCardModel and a YearCardView. Each get()
 * builds a new instance and injects its members after construction.
 */
public final class Presenter1Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;
  private final Provider<YearCardModel> yearCardModelProvider;
  private final Provider<YearCardView> viewProvider;

  public Presenter1Factory(MembersInjector<OrderPresenter> membersInjector, Provider<YearCardModel> yearCardModelProvider,
                                Provider<YearCardView> viewProvider) {
    this.membersInjector = membersInjector;
    this.yearCardModelProvider = yearCardModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderPresenter(yearCardModelProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector,
                                                    Provider<YearCardModel> yearCardModelProvider, Provider<YearCardView> viewProvider) {
    return new Presenter1Factory(membersInjector, yearCardModelProvider, viewProvider);
  }
}
