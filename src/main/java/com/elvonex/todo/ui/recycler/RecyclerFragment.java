package com.elvonex.todo.ui.recycler;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;
import com.elvonex.todo.ui.main.MainActivity;

import app.ui.layout.ViewUtilsKt;
import app.ui.ViewIds;
import app.callback.holder.PositionHolder;
import app.ui.fragment.DetailFragment;
import app.model.item.SortItem;
import app.todo.checklist.CheckListAdapter;
import app.todo.checklist.TodoListViewModel;
import app.ui.util.PopupWindowHelper;
import app.ui.util.ToastUtil;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;

public final class RecyclerFragment extends DetailFragment {

    public MainActivity mainActivity;
    public TodoListViewModel viewModel;

    /**
     * Every adapter gets this same instance, so it must be changed in place and never reassigned.
     */
    public final ArrayList<TodoBean> todoList = new ArrayList<>();

    public CheckListAdapter adapter;

    /**
     * Kept so each replacement adapter can get the same item-tap handler without building it
     * again.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Holds the ids of ticked items while in multi-select mode. The checkbox adapter gets this
     * same list by reference, and the delete button reads it from here.
     */
    public final ArrayList<Long> selectedIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recycler_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TodoListViewModel.class);
        mainActivity = (MainActivity) requireActivity();
        // setupViews must run before observeTodos, because the observer calls notifyDataSetChanged
        // on the adapter that setupViews creates.
        setupViews();
        observeTodos();
    }

    public final void observeTodos() {
        viewModel.loadTodos();
        viewModel.getTodoListLiveData().observe(getViewLifecycleOwner(), new Observer<ArrayList<TodoBean>>() {
            @Override
            public final void onChanged(ArrayList<TodoBean> it) {
                // The list is refilled rather than replaced, so the adapter keeps pointing at the
                // current data.
                todoList.clear();
                todoList.addAll(it);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @SuppressLint("RestrictedApi")
    public final void setupViews() {
        TextView textView = (TextView) findCachedView(ViewIds.tv1);
        int marginStart = ToastUtil.dpToPx(this, 20);
        // The top margin clears the status bar. For example, with a 63px status bar and 20dp equal
        // to 60px, the top margin is 123px and the start margin is 60px.
        ViewUtilsKt.setMargins(textView, marginStart, ViewUtilsKt.getStatusBarHeight(mainActivity) + ToastUtil.dpToPx(this, 20), 0, 0);
        // false gives the plain list. Multi-select mode passes true instead.
        adapter = new CheckListAdapter(R.layout.todo_simple_item, todoList, false);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvRecycler);
        recyclerView.setAdapter(adapter);
        // The assignment stores the listener in itemClickListener so the delete and cancel
        // handlers can attach it again.
        adapter.setOnItemClickListener(itemClickListener = new OnItemClickListener() {

            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SortItem[] items = new SortItem[]{new SortItem(RecyclerFragment.this.getString(R.string.delete), 0, 2), new SortItem(RecyclerFragment.this.getString(R.string.changetotodo), 0, 2)};
                final PopupWindow popupWindow = PopupWindowHelper.createListPopupWindow(RecyclerFragment.this, CollectionsKt.arrayListOf(items), new LinearLayoutManager(mainActivity), false, -1, new Function1<PositionHolder, Unit>() {

                    public final void onHolder(PositionHolder receiver) {
                        receiver.setPositionListener(new Function1<Integer, Unit>() {

                            public final void onSelect(int index) {
                                switch (index) {
                                    case 0:
                                        // position is the adapter position captured when the item
                                        // was tapped.
                                        viewModel.deleteAt(position);
                                        adapter.notifyDataSetChanged();
                                        return;
                                    case 1:
                                        viewModel.updateRecycler(position, false);
                                        viewModel.updateChangeTime((todoList.get(position)).getId());
                                        viewModel.loadTodos();
                                        return;
                                    default:
                                        return;
                                }
                            }

                            @Override
                            public Unit invoke(Integer index) {
                                onSelect(index);
                                return Unit.INSTANCE;
                            }
                        });
                    }

                    @Override
                    public Unit invoke(PositionHolder holder) {
                        onHolder(holder);
                        return Unit.INSTANCE;
                    }
                });
                // The x offset centres the popup under the item. With a 1000px item and a 400px
                // popup, x is 300. If the content has not been measured yet, its width reads 0 and
                // x becomes half the item width. The negative y offset lifts the popup 10dp over
                // the item.
                popupWindow.showAsDropDown(view, (view.getWidth() - popupWindow.getContentView().getMeasuredWidth()) / 2, ToastUtil.dpToPx(RecyclerFragment.this, -10));
            }
        });
        ((ImageView) findCachedView(ViewIds.ivSort)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                showSortPopup();
            }
        });
        ((Button) findCachedView(ViewIds.btDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The selected ids go to the view model, and the list is then emptied for the next
                // selection.
                viewModel.deleteTodos(selectedIds);
                selectedIds.clear();
                ImageView imageView = (ImageView) findCachedView(ViewIds.ivSort);
                imageView.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.llBottom);
                linearLayout.setVisibility(View.GONE);
                RecyclerFragment.this.adapter = new CheckListAdapter(R.layout.todo_simple_item, todoList, false);
                RecyclerFragment.this.adapter.setOnItemClickListener(itemClickListener);
                RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvRecycler);
                recyclerView.setAdapter(RecyclerFragment.this.adapter);
            }
        });
        ((Button) findCachedView(ViewIds.btCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Does the same as the delete button but skips the deletion, so ticked items are
                // just dropped.
                selectedIds.clear();
                ImageView imageView = (ImageView) findCachedView(ViewIds.ivSort);
                imageView.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.llBottom);
                linearLayout.setVisibility(View.GONE);
                RecyclerFragment.this.adapter = new CheckListAdapter(R.layout.todo_simple_item, todoList, false);
                RecyclerFragment.this.adapter.setOnItemClickListener(itemClickListener);
                RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvRecycler);
                recyclerView.setAdapter(RecyclerFragment.this.adapter);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the fragment is both reported visible to the user and actually
        // visible.
        if (isVisibleToUser && isVisible()) {
            viewModel.loadTodos();
        }
    }

    public final void showSortPopup() {
        SortItem[] sorts = new SortItem[]{new SortItem(getString(R.string.choose2), 0, 2), new SortItem(getString(R.string.delete1), 0, 2)};
        PopupWindow window = PopupWindowHelper.createListPopupWindow(this, CollectionsKt.arrayListOf(sorts), new LinearLayoutManager(mainActivity), false, -1, new Function1<PositionHolder, Unit>() {

            public final void onHolder(PositionHolder receiver) {
                receiver.setPositionListener(new Function1<Integer, Unit>() {

                    public final void onSelect(int index) {
                        switch (index) {
                            case 0:
                                // Switch the list into multi-select mode with checkboxes
                                adapter = new CheckListAdapter(R.layout.todo_simple_item, todoList, true);
                                // Sharing the fragment's list lets the adapter see the current
                                // selection and lets the delete button read what was ticked.
                                adapter.selectedIds = selectedIds;
                                RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvRecycler);
                                recyclerView.setAdapter(adapter);
                                LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.llBottom);
                                linearLayout.setVisibility(View.VISIBLE);
                                ImageView imageView = (ImageView) findCachedView(ViewIds.ivSort);
                                // The sort icon is hidden while the bottom bar is shown. The
                                // delete and cancel handlers reverse both steps.
                                imageView.setVisibility(View.GONE);
                                // This adapter has no item listener, so taps on rows do nothing in
                                // this mode. Only checkbox clicks are handled.
                                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        if (view.getId() == R.id.checkBox) {
                                            // A CheckBox toggles itself before its click listener
                                            // runs, so isChecked is already the new state.
                                            if (((CheckBox) view).isChecked()) {
                                                selectedIds.add(todoList.get(position).getId());
                                            } else {
                                                selectedIds.remove(todoList.get(position).getId());
                                            }
                                        }
                                    }
                                });
                                return;
                            case 1:
                                // The shown list refreshes only when the view model sends new data
                                // through the LiveData observed above.
                                viewModel.deleteAllTodos();
                                return;
                            default:
                                return;
                        }
                    }

                    @Override
                    public Unit invoke(Integer index) {
                        onSelect(index);
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public Unit invoke(PositionHolder holder) {
                onHolder(holder);
                return Unit.INSTANCE;
            }
        });
        ImageView imageView = (ImageView) findCachedView(ViewIds.ivSort);
        View contentView = window.getContentView();
        int measuredWidth = contentView.getMeasuredWidth();
        // The x offset lines up the popup's right edge with the icon's right edge. With a 400px
        // popup and a 100px icon, x is -300. The popup drops 10dp below the icon.
        window.showAsDropDown(imageView, -(measuredWidth - ((ImageView) findCachedView(ViewIds.ivSort)).getWidth()), ToastUtil.dpToPx(this, 10), Gravity.START);
    }

    /**
     * Maps view ids to views found under the current root view. It is created lazily and emptied
     * when the view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public void releaseResources() {
        HashMap hashMap = viewCache;
        // The cache may be null if no view was ever looked up.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks views up once and caches them until the view is destroyed
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int id is boxed, so lookups match on the Integer value.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View mView = getView();
            if (mView == null) {
                // Returns null when there is no view, for example before onCreateView or after
                // onDestroyView, and stores nothing in that case.
                return null;
            }
            view = mView.findViewById(id);
            // A null result from findViewById is stored too, but the null check above makes the
            // next call search again.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from the destroyed hierarchy from being returned once a
        // new view is created.
        releaseResources();
    }
}
