/*
 * Shows the user's goals in a vertical list that follows a live goal list from GoalListViewModel.
 * Once the activity is created, it wires up the list, the checkbox listener and the add button,
 * and then starts observing. Each emitted list replaces the contents of the shared goals list that
 * the adapter renders. Ticking an item's checkbox sends that goal's id and checked state to
 * SearchViewModel, and scrolling hides or shows the add button. Views are found through an id
 * cache that lasts for one view lifetime and is emptied when the view is destroyed.
 */
package com.elvonex.todo.ui.goal.goallist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;
import com.elvonex.todo.ui.main.MainActivity;

import app.ui.ViewIds;
import app.ui.fragment.HomeFragment;
import app.todo.goal.list.GoalListAdapter;
import app.todo.goal.list.GoalListViewModel;
import app.todo.home2.SearchViewModel;
import app.ui.util.PopupWindowHelper;
import app.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class GoalListFragment extends HomeFragment {

    public GoalListViewModel viewModel;
    public SearchViewModel searchViewModel;
    public MainActivity activity;
    /**
     * Lazily created map from view id to the view found for it; it is emptied when the view is
     * destroyed so lookups never return views from an earlier view hierarchy.
     */
    public HashMap viewCache;

    public final ArrayList<TodoBean> goals = new ArrayList<>();
    /**
     * The adapter is built on the goals list itself, so the observer refreshes the screen by
     * changing that list in place and then notifying the adapter.
     */
    public final GoalListAdapter goalAdapter = new GoalListAdapter(goals);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.goal_list_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (MainActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(GoalListViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // Runs after onCreateView, so getView() is non-null here and the cached lookups in
        // initViews and observeGoals can find their views.
        initViews();
        observeGoals();
    }

    public final void observeGoals() {

        final LiveData<ArrayList<TodoBean>> goalsLiveData = viewModel.loadGoals();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // updates never reach a detached list.
        LifecycleOwner owner = getViewLifecycleOwner();
        Observer<ArrayList<TodoBean>> observer = new Observer<ArrayList<TodoBean>>() {
            @Override
            public final void onChanged(ArrayList<TodoBean> it) {
                // Clear then addAll replaces the contents, not the reference the adapter holds; an
                // empty emission leaves an empty list on screen.
                goals.clear();
                goals.addAll(it);
                goalAdapter.notifyDataSetChanged();
            }
        };
        goalsLiveData.observe(owner, observer);
        View rvGoalList = this.findCachedView(ViewIds.rvGoalList);

        // Hide the add button while scrolling down, show it again otherwise
        ((RecyclerView) rvGoalList).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list moved toward later items; zero and upward scrolls
                // both take the show branch, each animated over 300 ms.
                if (dy > 0 ) {
                    View fabAdd = GoalListFragment.this.findCachedView(ViewIds.fabAdd);
                    ToastUtil.hideAnimated(fabAdd,300L);
                } else {
                    View fabAdd = GoalListFragment.this.findCachedView(ViewIds.fabAdd);
                    ToastUtil.showAnimated(fabAdd, 300L);

                }
            }

        });

    }

    public final void initViews() {
        View titleView = this.findCachedView(ViewIds.titleView);
        PopupWindowHelper.fitSystemWindowPadding(titleView);

        View goalList = this.findCachedView(ViewIds.rvGoalList);
        ((RecyclerView) goalList).setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView goalListView = (RecyclerView) this.findCachedView(ViewIds.rvGoalList);
        goalListView.setAdapter(goalAdapter);
        initListeners();
    }

    public final void initListeners() {

        // Registering the checkbox id is what makes the adapter route its clicks to the
        // child-click listener below.
        goalAdapter.addChildClickViewIds(R.id.checkBox);
        goalAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.checkBox) {
                    // A view with this id that is not a CheckBox yields null, and the click is
                    // ignored.
                    CheckBox checkBox = (CheckBox) (!(view instanceof CheckBox) ? null : view);
                    if (checkBox != null) {
                        // position indexes goals directly because the adapter shares that list;
                        // the box's checked state at click delivery is what gets sent.
                        searchViewModel.updateRecycler(goals.get(position).getId(), checkBox.isChecked());
                    }
                }
            }
        });
        View fabAdd = this.findCachedView(ViewIds.fabAdd);
        ((FloatingActionButton) fabAdd).setOnClickListener(AddGoalClickListener.INSTANCE);
    }

    @Override
    public void releaseResources() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks a view up by id once and keeps it for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View parent = getView();
            // Before onCreateView or after onDestroyView there is no root view, so null is
            // returned and nothing is cached.
            if (parent == null) {
                return null;
            }
            view = parent.findViewById(id);
            // When findViewById returns null, null is stored, and the next call treats that entry
            // as a miss and looks the view up again.
            viewCache.put(id,view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed makes the next view hierarchy fill the cache
        // afresh.
        releaseResources();
    }
}
