/*
 * Empty marker type that bounds BasePresenter's model parameter M.
 */
package reqe.com.richbikeapp.presenter;

public interface PresenterModel {
}
