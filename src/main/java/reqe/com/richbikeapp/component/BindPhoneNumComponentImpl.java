/*
 * Wires the dependencies of BindPhoneNumActivity. A Builder collects a RouteModule2 and a parent
 * AppComponent, and build checks both. The constructor then runs initialize, which chains
 * providers in one direction: the member service from the parent, a SimpleModel from the module
 * and that service, a RefreshView from the module, an InputCheckPresenter from the model and the
 * view, and finally a members injector. inject hands the activity to that injector.
 */
package reqe.com.richbikeapp.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.UumMemberService;

import reqe.com.richbikeapp.di.RouteFactory2;
import reqe.com.richbikeapp.di.RouteModule2;
import reqe.com.richbikeapp.di.RouteProvider;
import reqe.com.richbikeapp.c.b.contract.RefreshView;
import reqe.com.richbikeapp.c.b.contract.SimpleModel;
import reqe.com.richbikeapp.presenter2.InputCheckPresenter;
import reqe.com.richbikeapp.presenter2.InputCheckPresenterFactory;
import reqe.com.richbikeapp.ui.activity.BindPhoneNumActivity;
import reqe.com.richbikeapp.ui.activity.BindPhoneNumActivityMembersInjector;

public final class BindPhoneNumComponentImpl implements BindPhoneNumComponent {
  private Provider<UumMemberService> uumMemberServiceProvider;

  private Provider<SimpleModel> simpleModelProvider;

  private Provider<RefreshView> refreshViewProvider;

  private Provider<InputCheckPresenter> presenterProvider;

  private MembersInjector<BindPhoneNumActivity> injector;

  /**
   * Private, so instances come only from Builder.build, after both inputs have passed its null
   * checks.
   */
  private BindPhoneNumComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is required, because each factory receives providers set on earlier
   * lines; moving a line up would pass it a still-null field.
   */
  private void initialize(final Builder builder) {

    this.uumMemberServiceProvider = new UumMemberServiceProvider(builder.component);

    this.simpleModelProvider =
        RouteFactory2.create(builder.module, uumMemberServiceProvider);

    this.refreshViewProvider =
        RouteProvider.create(builder.module);

    // The no-op members injector means the presenter gets only its constructor arguments and no
    // extra field injection.
    this.presenterProvider =
        InputCheckPresenterFactory.create(
            MembersInjectors.<InputCheckPresenter>noOp(), simpleModelProvider, refreshViewProvider);

    this.injector =
        BindPhoneNumActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(BindPhoneNumActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private RouteModule2 module;
    private AppComponent component;

    private Builder() {}

    /**
     * Checks the module first, so when both are missing the message names RouteModule2; a missing
     * input fails here with IllegalStateException instead of later.
     */
    public BindPhoneNumComponent build() {
      if (module == null) {
        throw new IllegalStateException(RouteModule2.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BindPhoneNumComponentImpl(this);
    }

    /**
     * Rejects null at once with a NullPointerException, and a second call replaces the earlier
     * module; returns the builder so calls can be chained.
     */
    public Builder setModule(RouteModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Adapts the parent's uumMemberService method to a Provider; get asks the component on every
   * call and turns a null result into a NullPointerException.
   */
  private static class UumMemberServiceProvider implements Provider<UumMemberService> {
    private final AppComponent component;

    UumMemberServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UumMemberService get() {
      UumMemberService result = component.uumMemberService();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }
}
