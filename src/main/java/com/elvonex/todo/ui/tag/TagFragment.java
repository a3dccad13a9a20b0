/*
 * Shows tags as wrapping chips. A floating button opens a dialog to add a tag, and a long-press
 * popup deletes one. The view model's tag list is observed, and its contents are copied into the
 * list the adapter was built with, so the screen refreshes from that one list. Adding and deleting
 * only call the view model, and the shown list changes only in the observer. Setup has to follow
 * onCreateView, because initView reads the binding and the title view through a cache that is
 * cleared when the view is destroyed.
 */
package com.elvonex.todo.ui.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.debug.R;
import com.elvonex.todo.ui.main.MainActivity;
import com.elvonex.todo.view.TitleView;

import app.ui.ViewIds;
import app.binding.TagFragmentBinding;
import app.dialog.AddTagDialog;
import app.ui.fragment.HomeFragment;
import app.model.item.SortItem;
import app.tag.TagAdapter;
import app.tag.TagViewModel;
import app.ui.util.PopupWindowHelper;
import app.ui.util.ToastUtil;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;

public final class TagFragment extends HomeFragment {
    /**
     * Backing list for tagAdapter. The observer fills it in place, and the long-press handler
     * reads it by index to find the tag to delete.
     */
    public final ArrayList<Tag> tags = new ArrayList<>();
    public final TagAdapter tagAdapter = new TagAdapter(R.layout.tag_item, tags);
    public TagViewModel viewModel;
    public TagFragmentBinding binding;
    public MainActivity activity;
    /**
     * Maps view ids to views found under the fragment's root. findCachedView creates it on first
     * use, and releaseResources empties it.
     */
    public HashMap viewCache;

    private final TagAdapter getTagAdapter() {
        return tagAdapter;
    }

    private final ArrayList<Tag> getTags() {
        return tags;
    }

    private final MainActivity getActivityContext() {
        return this.activity;
    }

    private final TagViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity is kept as MainActivity, and the long-press popup uses it to build its
        // layout manager.
        this.activity = (MainActivity) this.requireActivity();
        this.binding = TagFragmentBinding.inflate(LayoutInflater.from(this.activity));
        TagFragmentBinding inflated = this.binding;
        return inflated != null ? inflated.getRoot() : null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. It has to exist before initView, whose
        // add-tag callback calls it, and before observeViewModel.
        this.viewModel = new ViewModelProvider(this).get(TagViewModel.class);
        initView();
        observeViewModel();
    }

    public final void observeViewModel() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // adapter is not notified for a view that no longer exists.
        this.viewModel.loadTags().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object t) {
                // The emitted value is cast unchecked to a tag list. Only its contents reach the
                // adapter, never the list object itself.
                ArrayList<Tag> rawTagList = (ArrayList<Tag>) t;

                // 清空并重新填充数据
                TagFragment.this.getTags().clear();
                TagFragment.this.getTags().addAll(rawTagList);

                // A full refresh matches a full replacement: three old tags and two new ones leave
                // exactly the two new ones shown.
                TagFragment.this.getTagAdapter().notifyDataSetChanged();
            }
        });
    }

    public final void initView() {
        // The lookup goes through the view cache, so it needs getView to be set, which holds once
        // onCreateView has returned the binding root.
        TitleView titleView = (TitleView) this.findCachedView(ViewIds.titleView);
        PopupWindowHelper.fitSystemWindowPadding(titleView);
        TagFragmentBinding binding = this.binding;
        if (binding != null) {
            RecyclerView rvTags = binding.rvTags;
            // Row direction with wrapping lays tags out left to right and breaks onto new lines.
            // Vertical scrolling is turned off for the list itself.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this.requireActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvTags.setLayoutManager(manager);
            rvTags.setAdapter(this.getTagAdapter());
            binding.fabAddTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The dialog's callback receives the entered text and only forwards it to the
                    // view model. The returned Unit satisfies the Kotlin function type.
                    AddTagDialog.showAddTagDialog(TagFragment.this, text -> {
                        TagFragment.this.getViewModel().addTag(text);
                        return Unit.INSTANCE;
                    });
                }
            });
        }

        // This runs even when the binding is null, because the listeners are attached to the
        // adapter rather than to a view.
        this.setAdapterListeners();
    }

    public final void setAdapterListeners() {
        // Taps get the shared no-op listener, so only long presses act on a tag.
        this.tagAdapter.setOnItemClickListener(EmptyItemClickListener.INSTANCE);
        this.tagAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public final boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // The popup offers a single delete entry, so that entry's index is 0.
                ArrayList items = CollectionsKt.arrayListOf(new SortItem[]{new SortItem(TagFragment.this.getString(R.string.delete), 0, 2)});
                MainActivity activity = TagFragment.this.getActivityContext();
                PopupWindow popupWindow = PopupWindowHelper.createListPopupWindow(TagFragment.this, items, new LinearLayoutManager(activity), false, -1, holder -> {
                    holder.setPositionListener(which -> {
                        // The first entry is the delete action
                        if (which == 0) {
                            // The position captured at long-press time picks the tag, and only its
                            // id goes to the view model. The tags list is not changed here.
                            TagFragment.this.getViewModel().deleteTag(TagFragment.this.getTags().get(position).getId());
                        }

                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                int viewWidth = view.getWidth();
                View contentView = popupWindow.getContentView();
                int contentWidth = contentView.getMeasuredWidth();
                // The x offset centres the popup under the tag: a 200 px tag and a 120 px popup
                // give (200 - 120) / 2 = 40 px. The y offset moves the popup 10 dp up so it
                // overlaps the tag.
                popupWindow.showAsDropDown(view, (viewWidth - contentWidth) / 2, ToastUtil.dpToPx(TagFragment.this, -10));
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops views of the destroyed hierarchy, so a recreated view is looked
        // up afresh.
        this.releaseResources();
    }

    @Override
    public void releaseResources() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks a view up by id once and keeps it for later calls
    public View findCachedView(int id) {
        // The map is created on first use, so releaseResources may find it null.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before onCreateView, or after the view is gone, there is no root, and nothing is
            // cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // The result is stored even when findViewById returns null. A later call then gets
            // null from the map and searches again.
            this.viewCache.put(id, view);
        }

        return view;
    }
}
