/*
 * Shows the ac_register layout and adds no other behaviour; super.onCreate runs before
 * setContentView so the activity is initialised first.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import reqe.com.richbikeapp.R;

public class RegisterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_register);
    }
}
