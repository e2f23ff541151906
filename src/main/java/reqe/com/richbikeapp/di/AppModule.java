/*
 * Holds the application object passed in at construction and serves it, a PlaceholderHolder and a
 * centred Toast as bindings marked @Singleton. The Toast is built from the same app instance that
 * provideApp returns.
 */
package reqe.com.richbikeapp.di;

import android.view.Gravity;
import android.widget.Toast;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.mapservice.PlaceholderHolder;

@Module
public class AppModule {
    IxnoRioApp app;

    public AppModule(IxnoRioApp app) {
        this.app = app;
    }

    @Provides @Singleton
    public IxnoRioApp provideApp(){
        return app;
    }


    @Provides @Singleton
    public PlaceholderHolder providePlaceholderHolder(){
        return new PlaceholderHolder();
    }

    @Singleton
    @Provides
    public Toast provideToast(){
        // The Toast starts with empty text and short duration. Calling provideApp directly, not
        // through the graph, ties its context to the constructor's app.
        Toast toast = Toast.makeText(provideApp(), "", Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero x and y offsets puts the Toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
