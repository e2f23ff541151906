/*
 * Maps an int type to a new ActionDao: only TYPE_INDEX (17) yields an IndexDaoImpl, while TYPE_SYS
 * (16) and any other value return null.
 */
package reqe.com.richbikeapp.dao;

import reqe.com.richbikeapp.dao.impl.IndexDaoImpl;

/**
 * 基本dao工厂
 *
 */

public class ActionFactory {
	public final static int TYPE_SYS = 16;
	public final static int TYPE_INDEX = 17;
	
	public static ActionDao getActionByType(int type) {
		ActionDao actionDao = null;
		switch (type) {
		case TYPE_SYS:
			break;
		case TYPE_INDEX:
			actionDao = new IndexDaoImpl();
			break;
		}
		// Callers must null-check the result, because doBackground calls doAction on it directly.
		return actionDao;
	}

}
