/*
 * Provides TripView to the graph by calling NetworkModule's provideTripView on each get, so the
 * module alone decides which view is handed out.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.TripView;

/**
 * Returns the TripView stored in NetworkModule on every get.
 */
public final class VerificationViewFactory implements Factory<TripView> {
  /**
   * Fixed at construction; every get asks this module.
   */
  private final NetworkModule module;

  public VerificationViewFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TripView get() {
    // Throws NullPointerException if the module was given a null view.
    return Preconditions.checkNotNull(module.provideTripView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias for the constructor.
   */
  public static Factory<TripView> create(NetworkModule module) {
    return new VerificationViewFactory(module);
  }
}
