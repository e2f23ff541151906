package reqe.com.richbikeapp.push;

/**
 * The new-user coupon push (type NewUserPushCoup), posted with the notification's alert and title.
 */
public class RegisterJPush extends BaseJPush {
}
