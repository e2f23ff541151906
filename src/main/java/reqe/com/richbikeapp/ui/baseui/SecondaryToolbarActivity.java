package reqe.com.richbikeapp.ui.baseui;

/**
 * A toolbar screen opened from another toolbar screen.
 */
public class SecondaryToolbarActivity<P> extends PrimaryToolbarActivity<P> {
}
