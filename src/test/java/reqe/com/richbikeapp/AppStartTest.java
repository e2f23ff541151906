package reqe.com.richbikeapp;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pipeline: the manifest, the aapt-made resources and R load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // IxnoRioApp comes in with the start issue
public class AppStartTest {

    @Test
    public void resourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("reqe.com.richbikeapp", context.getPackageName());
        assertEquals("RichBike", context.getString(R.string.app_name));
    }
}
