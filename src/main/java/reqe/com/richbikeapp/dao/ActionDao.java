/*
 * Declares the action contract: doAction takes a request and the ResponseDao to report back to.
 */
package reqe.com.richbikeapp.dao;

import reqe.com.richbikeapp.entity.http.RequestObject;

/**
 * 基本datao接口
 *
 */

public interface ActionDao {

	public void doAction(RequestObject requestObject, ResponseDao dao);

}
