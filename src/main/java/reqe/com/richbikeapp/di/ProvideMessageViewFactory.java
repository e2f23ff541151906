/*
 * Supplies a MessageView by calling WebApiModule.provideWebApiConfig on each get. It uses the same
 * module that ProvideActivityReportApiFactory uses for ActivityReportApi. A null from the module
 * raises NullPointerException.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.MessageView;

public final class ProvideMessageViewFactory implements Factory<MessageView> {
  private final WebApiModule module;

  public ProvideMessageViewFactory(WebApiModule module) {
    this.module = module;
  }

  @Override
  public MessageView get() {
    MessageView instance = module.provideWebApiConfig();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<MessageView> create(WebApiModule module) {
    return new ProvideMessageViewFactory(module);
  }
}
