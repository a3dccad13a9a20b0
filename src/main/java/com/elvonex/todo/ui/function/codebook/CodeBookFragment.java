package com.elvonex.todo.ui.function.codebook;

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

import d.m.d.a0;

import app.ui.fragment.HomeFragment;
import app.binding.CodebookFragmentBinding;
import app.callback.holder.PositionHolder;
import app.model.item.SortItem;
import app.settings.AppSettings;
import app.ui.adapter.todo.TodoAdapter;
import app.ui.adapter.todo.TodoViewModel;
import app.ui.util.PopupWindowHelper;
import app.ui.util.ToastUtil;

import f.d_2;
import f.q;
import f.s.h_2;
import f.v.c.l;
import f.v.d.i;
import f.v.d.j;
import f.v.d.s;

import java.util.ArrayList;

public final class CodeBookFragment extends HomeFragment {
    public final d_2 viewModel = a0.a(this, s.a(TodoViewModel.class), new ViewModelStoreProducer(new OwnerFragmentProducer(this)), null);

    public MainActivity activity;
    public CodebookFragmentBinding binding;

    public final ArrayList<TodoBean> todoList = new ArrayList<>();
    public final TodoAdapter adapter = new TodoAdapter(R.layout.codebook_item, todoList);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i.e(inflater, "inflater");
        activity = (MainActivity) g1();
        CodebookFragmentBinding inflate = CodebookFragmentBinding.inflate(LayoutInflater.from(activity));
        i.d(inflate, "CodebookFragmentBinding.…utInflater.from(context))");
        binding = inflate;
        if (inflate != null) {
            return inflate.getRoot();
        }
        i.s("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        observeTodos();
    }

    public final void observeTodos() {
        getViewModel().getTodosData().f(Q(), new d.o.s<ArrayList<TodoBean>>() {
            @Override
            public final void a(ArrayList<TodoBean> todos) {
                todoList.clear();
                todoList.addAll(todos);
                adapter.g();
            }
        });
    }

    public final TodoViewModel getViewModel() {
        return (TodoViewModel) viewModel.getValue();
    }

    public final void setupViews() {
        CodebookFragmentBinding binding1 = binding;
        if (binding1 == null) {
            i.s("binding");
            throw null;
        }
        TitleView titleView = binding1.titleView;
        i.d(titleView, "titleView");
        PopupWindowHelper.fitSystemWindowPadding(titleView);

        updateFab(binding1);

        RecyclerView rvCodeBook = binding1.rvCodeBook;
        i.d(rvCodeBook, "rvCodeBook");
        rvCodeBook.setAdapter(adapter);

        adapter.k0(new e.b.a.c.a.j.e_2() {
            @Override
            public final boolean a(e.b.a.c.a.b<Object, BaseViewHolder> adapter, View view, int position) {
                i.e(adapter, "adapter");
                i.e(view, "view");

                final class PositionConfig extends j implements l {
                    @Override
                    public Object l(Object value) {
                        configure((PositionHolder) value);
                        return q.a;
                    }

                    public final void configure(PositionHolder receiver) {
                        i.e(receiver, "$receiver");
                        receiver.setPositionListener(new DeleteClickHandler());
                    }

                    PositionConfig() {
                        super(1);
                    }

                    final class DeleteClickHandler extends j implements l {
                        @Override
                        public Object l(Object value) {
                            select(((Number) value).intValue());
                            return q.a;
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

                PopupWindow window = PopupWindowHelper.showListPopupWindow(CodeBookFragment.this,
                        h_2.c(new SortItem[]{
                                new SortItem("删除", 0, 2)
                        }),
                        new LinearLayoutManager(activity), false, 0,
                        new PositionConfig(), 12);
                int xOff = (view.getWidth() - window.getContentView().getMeasuredWidth()) / 2;
                int yOff = ToastUtil.dpToPx(CodeBookFragment.this, -10);
                window.showAsDropDown(view, xOff, yOff);
                return true;
            }
        });
    }

    // Without a stored key the button asks for one, otherwise it adds an entry
    public final void updateFab(CodebookFragmentBinding receiver) {
        if (AppSettings.INSTANCE.getAesKey2().length() == 0) {
            receiver.fabAdd.setImageDrawable(d.h.e.a.d(activity, R.drawable.ic_key));
            receiver.fabAdd.setOnClickListener(new UnlockClickListener(this, receiver));
        } else {
            receiver.fabAdd.setImageDrawable(d.h.e.a.d(activity, R.drawable.ic_plus));
            receiver.fabAdd.setOnClickListener(new AddClickListener(this, receiver));
        }
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void r0() {
        super.r0();
        releaseResources();
    }
}
