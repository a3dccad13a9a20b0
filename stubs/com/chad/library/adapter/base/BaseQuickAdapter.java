// Stand-in for BaseRecyclerViewAdapterHelper's class BaseQuickAdapter,
// written from how this project calls it.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A RecyclerView adapter over a list of items: inflates one layout per item and hands the
 * holder and the item to {@link #convert}. The list given to the constructor is kept (not
 * copied), so a caller may change it and then call notifyDataSetChanged().
 *
 * Item click listeners are set on the item view when the holder is created, so a convert()
 * that sets its own listener on the item view wins. Child click listeners are set after each
 * convert(), so ids added from inside convert() work from the first item on.
 * Holders are plain {@link BaseViewHolder}s (the only kind this project uses).
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private final List<T> data;
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    private final Set<Integer> childLongClickViewIds = new LinkedHashSet<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<T>();
    }

    /** Fills the holder's views from the item. */
    protected abstract void convert(VH holder, T item);

    /** Called once for each new holder, before any convert(). */
    protected void onItemViewHolderCreated(VH holder, int viewType) {
    }

    /** The layout inflated for items of this view type. */
    protected int getLayoutResId(int viewType) {
        return layoutResId;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The context of the RecyclerView showing this adapter. */
    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView");
        }
        return context;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void addChildLongClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childLongClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        onItemChildLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(getLayoutResId(viewType), parent, false);
        VH holder = createViewHolder(view);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onItemLongClick(this, v, position);
        });
        onItemViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position));
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (onItemChildClickListener != null && at != RecyclerView.NO_POSITION) {
                        onItemChildClickListener.onItemChildClick(this, v, at);
                    }
                });
            }
        }
        for (int id : childLongClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnLongClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    return onItemChildLongClickListener != null && at != RecyclerView.NO_POSITION
                            && onItemChildLongClickListener.onItemChildLongClick(this, v, at);
                });
            }
        }
    }

    @SuppressWarnings("unchecked")
    private VH createViewHolder(View view) {
        return (VH) new BaseViewHolder(view);
    }
}
