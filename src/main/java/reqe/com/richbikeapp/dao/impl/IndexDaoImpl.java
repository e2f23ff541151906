/*
 * Supplies the ActionDao that ActionFactory creates for TYPE_INDEX, with a new instance made on
 * each factory call.
 */
package reqe.com.richbikeapp.dao.impl;

import reqe.com.richbikeapp.dao.ActionDao;
import reqe.com.richbikeapp.dao.ResponseDao;
import reqe.com.richbikeapp.entity.http.RequestObject;

public class IndexDaoImpl implements ActionDao {

	@Override
	public void doAction(RequestObject requestObject, ResponseDao responseDao) {
	}

}
