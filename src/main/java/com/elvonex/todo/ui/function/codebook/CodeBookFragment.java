package com.elvonex.todo.ui.function.codebook;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;
import com.elvonex.todo.ui.main.MainActivity;
import com.elvonex.todo.view.TitleView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.fragment.HomeFragment;
import app.binding.CodebookFragmentBinding;
import app.callback.holder.PositionHolder;
import app.model.item.SortItem;
import app.settings.AppSettings;
import app.ui.adapter.todo.TodoAdapter;
import app.ui.adapter.todo.TodoViewModel;
import app.ui.util.PopupWindowHelper;
import app.ui.util.ToastUtil;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class CodeBookFragment extends HomeFragment {
    /**
     * The view model is created on first getValue and lives in this fragment's own ViewModelStore,
     * supplied through the two producers, rather than in the activity's. The null factory argument
     * selects the default factory.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TodoViewModel.class), new ViewModelStoreProducer(new OwnerFragmentProducer(this)), null);

    public MainActivity activity;
    public CodebookFragmentBinding binding;

    /**
     * The adapter keeps this exact list, so it is always changed in place and never reassigned.
     */
    public final ArrayList<TodoBean> todoList = new ArrayList<>();
    public final TodoAdapter adapter = new TodoAdapter(R.layout.codebook_item, todoList);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        activity = (MainActivity) requireActivity();
        CodebookFragmentBinding inflate = CodebookFragmentBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "CodebookFragmentBinding.…utInflater.from(context))");
        binding = inflate;
        if (inflate != null) {
            return inflate.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // Observers are tied to the view lifecycle owner, so each re-created view registers a new
        // observer and the old one is dropped with the old view.
        observeTodos();
    }

    public final void observeTodos() {
        getViewModel().getTodosData().observe(getViewLifecycleOwner(), new Observer<ArrayList<TodoBean>>() {
            @Override
            public final void onChanged(ArrayList<TodoBean> todos) {
                // Clearing and refilling keeps the list instance the adapter holds;
                // notifyDataSetChanged then rebinds every row.
                todoList.clear();
                todoList.addAll(todos);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final TodoViewModel getViewModel() {
        // The first call here creates the view model through the lazy; later calls return the same
        // instance.
        return (TodoViewModel) viewModel.getValue();
    }

    public final void setupViews() {
        CodebookFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TitleView titleView = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
        PopupWindowHelper.fitSystemWindowPadding(titleView);

        // Sets the button's initial mode from the stored key before the list is wired up.
        updateFab(binding);

        RecyclerView rvCodeBook = binding.rvCodeBook;
        Intrinsics.checkNotNullExpressionValue(rvCodeBook, "rvCodeBook");
        rvCodeBook.setAdapter(adapter);

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public final boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");

                // The local classes capture the long-pressed position, so a later choice from the
                // popup acts on the row that was pressed.
                final class PositionConfig extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        configure((PositionHolder) value);
                        return Unit.INSTANCE;
                    }

                    public final void configure(PositionHolder receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        // The popup reports the chosen list index through this listener.
                        receiver.setPositionListener(new DeleteClickHandler());
                    }

                    PositionConfig() {
                        super(1);
                    }

                    final class DeleteClickHandler extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object value) {
                            select(((Number) value).intValue());
                            return Unit.INSTANCE;
                        }

                        // Entry 0 of the popup list is the delete action
                        public final void select(int which) {
                            switch (which) {
                                case 0: {
                                    getViewModel().removeTodo(position);
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                        }

                        DeleteClickHandler() {
                            super(1);
                        }
                    }
                }

                PopupWindow window = PopupWindowHelper.createListPopupWindow(CodeBookFragment.this,
                        CollectionsKt.arrayListOf(new SortItem[]{
                                new SortItem("删除", 0, 2)
                        }),
                        new LinearLayoutManager(activity), true, -1,
                        new PositionConfig());
                // Centres the popup under the row: for a row 1000 px wide and content measured at
                // 400 px, xOff is (1000 - 400) / 2 = 300.
                int xOff = (view.getWidth() - window.getContentView().getMeasuredWidth()) / 2;
                // A negative dp value converted to pixels lifts the popup 10 dp so it overlaps the
                // bottom of the row.
                int yOff = ToastUtil.dpToPx(CodeBookFragment.this, -10);
                window.showAsDropDown(view, xOff, yOff);
                // Returning true consumes the long press, so it does not also fire as an ordinary
                // click.
                return true;
            }
        });
    }

    // Without a stored key the button asks for one, otherwise it adds an entry
    public final void updateFab(CodebookFragmentBinding receiver) {
        // Only an empty stored key selects key mode. Each call replaces the click listener with a
        // new one bound to the given binding.
        if (AppSettings.INSTANCE.getAesKey().length() == 0) {
            receiver.fabAdd.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_key));
            receiver.fabAdd.setContentDescription(getString(R.string.key));
            receiver.fabAdd.setOnClickListener(new UnlockClickListener(this, receiver));
        } else {
            receiver.fabAdd.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_plus));
            receiver.fabAdd.setContentDescription(getString(R.string.add));
            receiver.fabAdd.setOnClickListener(new AddClickListener(this, receiver));
        }
    }

    @Override
    public void releaseResources() {
    }

    /**
     * The binding field is not cleared here; releaseResources is empty, so this override adds no
     * cleanup.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }
}
