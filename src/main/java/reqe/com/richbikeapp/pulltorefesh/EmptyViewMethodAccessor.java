/*
 * Declares two setters through which an empty-state view is handed over.
 */
package reqe.com.richbikeapp.pulltorefesh;

import android.view.View;

public interface EmptyViewMethodAccessor {
	
	public void setEmptyViewInternal(View emptyView);
	
	public void setEmptyView(View emptyView);
}
