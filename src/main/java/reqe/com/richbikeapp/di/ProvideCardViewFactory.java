/*
 * Returns the CardView2 held by CardModule on each get, so every caller receives the object the
 * module was constructed with; a null view raises NullPointerException instead of being returned.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.CardView2;

public final class ProvideCardViewFactory implements Factory<CardView2> {
  private final CardModule module;

  public ProvideCardViewFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public CardView2 get() {
    CardView2 instance = module.provideCardView();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<CardView2> create(CardModule module) {
    return new ProvideCardViewFactory(module);
  }
}
