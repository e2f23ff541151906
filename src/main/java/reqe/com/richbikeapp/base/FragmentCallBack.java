/*
 * Declares a single callback that hands an int action type to the implementer.
 */
package reqe.com.richbikeapp.base;

/**
 * fragment回调方法
 */

public interface FragmentCallBack {
	
	public void doCallBack(int actionType);
}
