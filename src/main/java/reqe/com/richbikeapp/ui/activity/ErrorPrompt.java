/*
 * Shows one error message on a plain screen and closes it from its back button; the text comes
 * from the starting intent's extras when the screen is created.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import reqe.com.richbikeapp.R;

/**
 * Tells the user why a scan or rent could not go on: the message comes as "hintMessage" (or as
 * "action" from the scanner).
 */
public class ErrorPrompt extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_prompt);
        String message = getIntent().getStringExtra("hintMessage");
        // The scanner's "action" extra is used only when hintMessage is absent; with neither
        // extra, the text view gets null and shows nothing.
        if (message == null) {
            message = getIntent().getStringExtra("action");
        }
        ((TextView) findViewById(R.id.tv_tips)).setText(message);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}
