/*
 * Base RecyclerView adapter that keeps its rows in a list, inflates every row from the one layout
 * named by getLayoutId, and leaves filling each row to the subclass's bindItem. An optional click
 * listener is attached to each row as it is bound. The data methods change the list and then send
 * the matching RecyclerView notification. Partial updates carrying payloads go to
 * bindItemWithPayloads, which does nothing unless a subclass overrides it.
 */
package reqe.com.richbikeapp.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import reqe.com.richbikeapp.views.listener.OnItemClickListener;

public abstract class BaseAdapter2<T> extends RecyclerView.Adapter<BaseViewHolder> {


    /**
     * Backing list for getItemCount and bindItem, changed only through the methods below or
     * through the list getData returns.
     */
    protected List<T> items = new ArrayList<>();

    private LayoutInflater layoutInflater;

    private OnItemClickListener onItemClickListener;

    public BaseAdapter2(Context context){
        this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public abstract void bindItem(BaseViewHolder holder, int position);


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent yet, which RecyclerView does itself.
        View view = layoutInflater.inflate(getLayoutId(),viewGroup,false);
        return new BaseViewHolder(view);
    }

    public abstract int getLayoutId();

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        bindItem(holder,position);
        // The listener is read at bind time, so a listener set after rows are bound reaches them
        // only when they are bound again.
        if (onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind; a non-empty one goes to the partial bind
        // hook.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else {
            bindItemWithPayloads(holder,position,payloads);
        }
    }
    public void bindItemWithPayloads(BaseViewHolder holder, int position,List<Object> payloads){
        //do nothing by default
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<T> getData() {
        // Returns the live list itself, so edits made through it need their own notify call.
        return items;
    }

    public void clearData(){
        items.clear();
        notifyDataSetChanged();
    }

    public void replaceData(Collection<T> data){
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
    public void appendAll(Collection<T> data){
        int size = items.size();
        // addAll returns false for an empty collection, so no notification is sent then; for
        // example, 3 items plus 2 new ones gives notifyItemRangeInserted(3, 2).
        if (items.addAll(data)) {
            notifyItemRangeInserted(size,data.size());
        }
    }

}
