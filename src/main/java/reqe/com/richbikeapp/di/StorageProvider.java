/*
 * Supplies the ProgressView stored in StorageModule by calling provideConfig on each get, so every
 * request receives that single reference.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.ProgressView;

public final class StorageProvider implements Factory<ProgressView> {
    private final StorageModule module;

    public StorageProvider(StorageModule module) {
        this.module = module;
    }

    public static Factory<ProgressView> create(StorageModule module) {
        return new StorageProvider(module);
    }

    @Override
    public ProgressView get() {
        // A module built with a null view makes this throw NullPointerException with this message.
        return (ProgressView) Preconditions.checkNotNull(this.module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
