package com.elvonex.todo.ui.tag.tagdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;
import com.elvonex.todo.ui.main.MainActivity;
import com.elvonex.todo.view.TitleView;

import app.ui.ViewIds;
import app.ui.fragment.HomeFragment;
import app.todo.goal.list.GoalListAdapter;
import app.todo.home2.SearchViewModel;
import app.tag.args.TagDetailArgs;
import app.ui.util.PopupWindowHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class TagDetailFragment extends HomeFragment {
    public GoalListAdapter todoAdapter;
    public Tag tag;
    public SearchViewModel searchViewModel;
    public MainActivity context;
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout gets the container's layout params but is not attached, because the fragment
        // framework adds it itself.
        return inflater.inflate(R.layout.tag_detail_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.context = (MainActivity) this.requireActivity();
        // The view model is scoped to this fragment, and the checkbox listener uses it.
        this.searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        this.initArgs();
        this.initView();
    }

    public final void initArgs() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            TagDetailArgs args = TagDetailArgs.fromBundle(arguments);
            Tag argTag = args.getTag();
            if (argTag != null) {
                this.tag = argTag;
                ArrayList<TodoBean> todos = this.tag.getTodos();
                this.todoAdapter = new GoalListAdapter(todos);
                // Returning early means the fallback below runs only when no tag was passed.
                return;
            }
        }

        this.tag = new Tag(1L, "");
        ArrayList<TodoBean> todos = this.tag.getTodos();
        this.todoAdapter = new GoalListAdapter(todos);
    }

    public final void initView() {
        TitleView titleView = (TitleView) this.findCachedView(ViewIds.titleView);
        PopupWindowHelper.fitSystemWindowPadding(titleView);
        TitleView title = (TitleView) this.findCachedView(ViewIds.titleView);
        String text = this.tag.getText();
        title.setText(text);
        // The list is found by the rvTags id. These lookups need getView to be non-null, which
        // holds in onActivityCreated.
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvTags);

        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvTags);

        // The adapter has to exist before listeners are attached, and initArgs ensures it does.
        recyclerView.setAdapter(this.todoAdapter);
        this.setAdapterListeners();
    }

    public final void setAdapterListeners() {
        GoalListAdapter goalAdapter = this.todoAdapter;

        // Registering the checkbox id makes the adapter deliver that view's clicks to the child
        // click listener below.
        goalAdapter.addChildClickViewIds(R.id.checkBox);

        goalAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.checkBox) {
                    // A view with the checkbox id that is not a CheckBox is ignored.
                    CheckBox checkBox = (view instanceof CheckBox) ? (CheckBox) view : null;
                    if (checkBox != null) {
                        TagDetailFragment.this.searchViewModel.updateRecycler(TagDetailFragment.this.tag.getTodos().get(position).getId(), checkBox.isChecked());
                    }
                }

            }
        });
    }

    @Override
    public void releaseResources() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Emptying the cache drops views from the destroyed hierarchy, so a new view is looked
            // up again.
            cache.clear();
        }

    }

    // Looks a view up by id once and keeps it for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result is stored too, and a later call treats it as a miss and searches
            // again.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared whenever the view is destroyed, even though the fragment
        // itself may live on.
        this.releaseResources();
    }


}
