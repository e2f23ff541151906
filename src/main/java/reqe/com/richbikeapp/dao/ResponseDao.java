/*
 * Declares the callback that receives an int type and a ResponseObject; BaseActivity implements it
 * and hands itself to each action.
 */
package reqe.com.richbikeapp.dao;

import reqe.com.richbikeapp.entity.http.ResponseObject;

/**
 * 基本回调接口
 *
 */
public interface ResponseDao {
	 void doResponse(int type, ResponseObject responseObject);
}
