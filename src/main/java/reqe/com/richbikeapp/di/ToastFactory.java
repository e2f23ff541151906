/*
 * Supplies the Toast returned by AppModule.provideToast. Each get() calls the module method again
 * and stores nothing.
 */
package reqe.com.richbikeapp.di;

import android.widget.Toast;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToastFactory implements Factory<Toast> {
    private final AppModule module;

    public ToastFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Toast get() {
        Toast toast = this.module.provideToast();
        // A null Toast from the module throws NullPointerException here.
        Preconditions.checkNotNull(toast, "Cannot return null from a non-@Nullable @Provides method");
        return toast;
    }

    public static Factory<Toast> create(AppModule module) {
        return new ToastFactory(module);
    }
}
