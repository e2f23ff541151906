/*
 * Declares four private string fields and no constructor or methods.
 */
package reqe.com.richbikeapp.bean;

public class RouteOrder {

    private String itemOne;
    private String itemDesc;
    private String vipDesc;
    private String monthCardDesc;
}
