package reqe.com.richbikeapp.ui.baseui;

/**
 * A screen without a presenter of its own (its fragments load the data).
 */
public class LoadingActivity extends BaseActivity {
}
