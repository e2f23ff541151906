/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package reqe.com.richbikeapp.bean;

public class BusPaySuccessBean {
}
