package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.ChargeRecordModel;
import reqe.com.richbikeapp.c.b.contract.ChargeRecordView;

/**
 * Builds a ChargeRecordPresenter by constructor injection, then runs the members injector before
 * returning it.
 */
public final class ChargeRecordPresenterFactory implements Factory<ChargeRecordPresenter> {
  private final MembersInjector<ChargeRecordPresenter> membersInjector;

  private final Provider<ChargeRecordModel> dataProvider;

  private final Provider<ChargeRecordView> modelProvider;

  public ChargeRecordPresenterFactory(
      MembersInjector<ChargeRecordPresenter> membersInjector,
      Provider<ChargeRecordModel> dataProvider,
      Provider<ChargeRecordView> modelProvider) {
    this.membersInjector = membersInjector;
    this.dataProvider = dataProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChargeRecordPresenter get() {
    // Member injection happens after construction; each get() returns a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChargeRecordPresenter(dataProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry point; this factory adds no caching.
   */
  public static Factory<ChargeRecordPresenter> create(
      MembersInjector<ChargeRecordPresenter> membersInjector,
      Provider<ChargeRecordModel> dataProvider,
      Provider<ChargeRecordView> modelProvider) {
    return new ChargeRecordPresenterFactory(membersInjector, dataProvider, modelProvider);
  }
}
