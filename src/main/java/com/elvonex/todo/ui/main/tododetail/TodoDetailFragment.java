package com.elvonex.todo.ui.main.tododetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;
import com.elvonex.todo.ui.main.MainActivity;
import com.elvonex.todo.view.TitleView;

import app.ui.layout.ViewUtilsKt;
import app.ui.layout.DateUtil;
import app.ui.ViewIds;
import app.ui.fragment.HomeFragment;
import app.settings.AppSettings;
import app.todo.detail.TagAdapter;
import app.todo.detail.TodoDetailArgs;
import app.todo.detail.TodoDetailViewModel;
import app.tag.TagViewModel;
import app.ui.util.KeyboardHeightObserver;
import app.ui.util.PopupWindowHelper;
import app.ui.util.ToastUtil;
import app.callback.holder.PositionHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class TodoDetailFragment extends HomeFragment
{
    /**
     * Maps a view id to the view found for it. It is created on first use in findCachedView and
     * emptied in releaseResources, so the views of a destroyed layout are not reused.
     */
    public HashMap viewCache;
    public TodoDetailViewModel viewModel;
    public TagViewModel tagViewModel;
    public final ArrayList<Tag> tags = new ArrayList<>();
    /**
     * Every tag known to TagViewModel, replaced on each emission. Positions reported by the tag
     * popup index into this list.
     */
    public final ArrayList<Tag> allTags = new ArrayList<>();
    public final TagAdapter tagAdapter = new TagAdapter(R.layout.tag_item, this.tags);
    public KeyboardHeightObserver keyboardHeightObserver;
    public MainActivity context;
    public TodoBean todo;
    public long todoId;

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.todo_detail_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = this.requireActivity();
        this.context = (MainActivity)activity;
        // ViewModelProvider(this) scopes both view models to this fragment, not to the activity.
        ViewModel model = (new ViewModelProvider(this)).get(TodoDetailViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).…ailViewModel::class.java)");
        this.viewModel = (TodoDetailViewModel)model;
        model = (new ViewModelProvider(this)).get(TagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).…TagViewModel::class.java)");
        this.tagViewModel = (TagViewModel)model;
        // context has to be assigned before this call, because setupViews and initKeyboardObserver
        // both read it. The text watchers are attached here, before loadTodoData sets the text, so
        // that loading also passes through them.
        this.setupViews();
        this.loadTodoData();
    }

    @SuppressLint(value = {"SetTextI18n"})
    public final void loadTodoData() {
        Bundle arguments = this.getArguments();
        // With no argument bundle the id falls back to 0L, and that id is still passed to the view
        // model.
        this.todoId = arguments != null ? TodoDetailArgs.fromBundle(arguments).getId() : 0L;
        this.viewModel.setTodoId(this.todoId);
        this.todo = this.viewModel.loadTodo();
        this.tags.clear();
        this.tags.addAll(this.todo.getTags());
        this.tagAdapter.notifyDataSetChanged();
        ((EditText)this.findCachedView(ViewIds.etContent)).setText(this.todo.getContent());
        ((EditText)this.findCachedView(ViewIds.etTitle)).setText(this.todo.getTitle());
        // Each emission rewrites both timestamp labels. The null checks cover callbacks arriving
        // when findCachedView finds no root view and returns null.
        this.viewModel.getTodoLiveData().observe(this.getViewLifecycleOwner(), new Observer<TodoBean>() {
            public final void onChanged(TodoBean it) {
                TextView timeView = (TextView)TodoDetailFragment.this.findCachedView(ViewIds.tvCreateTime);
                if (timeView != null) {
                    timeView.setText(TodoDetailFragment.this.getString(R.string.createtime) + " : " + DateUtil.format(it.getTime()));
                }

                timeView = (TextView)TodoDetailFragment.this.findCachedView(ViewIds.tvChangeTime);
                if (timeView != null) {
                    timeView.setText(TodoDetailFragment.this.getString(R.string.changetime) + " : " + DateUtil.format(it.getChangeTime()));
                }

            }
        });
        // Each emission replaces allTags wholesale, so the popup always lists the latest emitted
        // set.
        this.tagViewModel.loadTags().observe(this.getViewLifecycleOwner(), new Observer<ArrayList<Tag>>() {
            public final void onChanged(ArrayList<Tag> it) {
                TodoDetailFragment.this.allTags.clear();
                TodoDetailFragment.this.allTags.addAll(it);
            }
        });
    }

    public final void setupViews() {
        TitleView titleView = (TitleView)this.findCachedView(ViewIds.titleView);
        Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
        PopupWindowHelper.fitSystemWindowPadding(titleView);
        EditText titleEdit = (EditText)this.findCachedView(ViewIds.etTitle);
        Intrinsics.checkNotNullExpressionValue(titleEdit, "etTitle");
        // The title editor is shown only when the AppSettings title option is on. Otherwise it is
        // removed from the layout.
        titleEdit.setVisibility(AppSettings.INSTANCE.getTodoTitle() ? View.VISIBLE : View.GONE);
        this.keyboardHeightObserver = this.initKeyboardObserver();
        // The text before each edit is remembered so that only real changes reach the view model.
        final Ref.ObjectRef content = new Ref.ObjectRef();
        content.element = "";
        ((EditText)this.findCachedView(ViewIds.etContent)).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(@Nullable Editable s) {
                // Only a real change is sent. For example, typing "c" after "ab" leaves "ab" in
                // content and gives "abc" here, so updateContent("abc") runs. A setText with
                // identical text compares equal and sends nothing.
                if (!Intrinsics.areEqual((String)content.element, String.valueOf(s))) {
                    TodoDetailFragment.this.viewModel.updateContent(String.valueOf(s));
                }

            }

            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
                content.element = String.valueOf(s);
            }

            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
        final Ref.ObjectRef title = new Ref.ObjectRef();
        title.element = "";
        ((EditText)this.findCachedView(ViewIds.etTitle)).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(@Nullable Editable s) {
                // Same rule as for content: the new title is sent only when it differs from the
                // text captured in beforeTextChanged.
                if (!Intrinsics.areEqual((String)title.element, String.valueOf(s))) {
                    TodoDetailFragment.this.viewModel.updateTitle(String.valueOf(s));
                }

            }

            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
                title.element = String.valueOf(s);
            }

            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
        RecyclerView tagList = (RecyclerView)this.findCachedView(ViewIds.rvTags);
        Intrinsics.checkNotNullExpressionValue(tagList, "rvTags");
        Activity activity = this.context;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        // Tags flow left to right and wrap onto new rows instead of scrolling in one line.
        tagList.setLayoutManager(new FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.WRAP));
        tagList = (RecyclerView)this.findCachedView(ViewIds.rvTags);
        Intrinsics.checkNotNullExpressionValue(tagList, "rvTags");
        tagList.setAdapter((RecyclerView.Adapter)this.tagAdapter);
        this.setupTagListeners();
    }

    public final void setupTagListeners() {
        ((ImageButton)this.findCachedView(ViewIds.ibTag)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                TodoDetailFragment.this.showTagPopupWindow();
            }
        });
        this.tagAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            public final boolean onItemLongClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // The adapter is backed by tags, so the adapter position indexes tags directly.
                Object item = TodoDetailFragment.this.tags.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "tags[position]");
                Tag tag = (Tag)item;
                TodoDetailFragment.this.viewModel.removeTag(tag);
                // Removal from the view model goes first, then from the local list, then the
                // adapter is refreshed.
                TodoDetailFragment.this.tags.remove(tag);
                adapter.notifyDataSetChanged();
                // Returning true consumes the long click, so no normal click follows it.
                return true;
            }
        });
    }

    public final void showTagPopupWindow() {
        String message;
        // true ^ isEmpty() means the list is not empty. The popup opens only when at least one tag
        // exists.
        if (true ^ this.allTags.isEmpty()) {
            MainActivity activity = this.context;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }

            // The receiver block registers a listener that gets the chosen row position in
            // allTags.
            PopupWindow popupWindow = PopupWindowHelper.createTagPopupWindow(this, this.allTags, new LinearLayoutManager(activity), false, new Function1<PositionHolder, Unit>() {
                public final Unit invoke(@NotNull PositionHolder holder) {
                    Intrinsics.checkNotNullParameter(holder, "$receiver");
                    holder.setPositionListener(new Function1<Integer, Unit>() {
                        public final Unit invoke(Integer it) {
                            Object item = TodoDetailFragment.this.allTags.get(it);
                            Intrinsics.checkNotNullExpressionValue(item, "allTags[it]");
                            Tag tag = (Tag)item;
                            // Duplicates are detected by id, not by object equality. A different
                            // Tag instance with an id already present is refused with a toast.
                            if (TodoDetailFragment.this.tags.stream().noneMatch(t -> t.getId() == tag.getId())) {
                                TodoDetailFragment.this.viewModel.addTag(tag);
                                TodoDetailFragment.this.tags.add(tag);
                                TodoDetailFragment.this.tagAdapter.notifyDataSetChanged();
                            } else {
                                Object repeatMessage = TodoDetailFragment.this.context.getString(R.string.tag_repeat);
                                Intrinsics.checkNotNullExpressionValue(repeatMessage, "context.getString(R.string.tag_repeat)");
                                ToastUtil.show((CharSequence)repeatMessage);
                            }

                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
            ImageButton tagButton = (ImageButton)this.findCachedView(ViewIds.ibTag);
            View contentView = popupWindow.getContentView();
            Intrinsics.checkNotNullExpressionValue(contentView, "window.contentView");
            int measuredHeight = contentView.getMeasuredHeight();
            ImageButton anchorButton = (ImageButton)this.findCachedView(ViewIds.ibTag);
            Intrinsics.checkNotNullExpressionValue(anchorButton, "ibTag");
            // The offset moves the popup up from its default drop-down spot under the button so
            // that it sits above it. For example, a content height of 300 and a button height of
            // 48 give a y offset of -348. This relies on the helper having measured the content
            // view, since an unmeasured view reports 0.
            popupWindow.showAsDropDown(tagButton, 0, -(measuredHeight + anchorButton.getHeight()), Gravity.TOP);
        } else {
            // No tags exist yet, so the user is prompted to create one instead of seeing an empty
            // popup.
            message = this.getString(R.string.input_tag);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.input_tag)");
            ToastUtil.show((CharSequence)message);
        }

    }

    public final KeyboardHeightObserver initKeyboardObserver() {
        KeyboardHeightObserver keyboardHeightObserver = KeyboardHeightObserver.factory.create();
        Activity activity = this.context;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "context.window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "context.window.decorView");
        // The callback gets the keyboard state and height. Setting the editor's bottom margin to
        // that height keeps the typed text above the keyboard. On hide, the reported height is
        // applied the same way.
        keyboardHeightObserver.attach(activity, decorView, new Function2<Boolean, Integer, Unit>() {
            public final Unit invoke(Boolean isShow, Integer height) {
                EditText contentEdit = (EditText)TodoDetailFragment.this.findCachedView(ViewIds.etContent);
                Intrinsics.checkNotNullExpressionValue(contentEdit, "etContent");
                ViewUtilsKt.setMargins(contentEdit, 0, 0, 0, height);
                TextView timeView;
                // Timestamps are hidden while the keyboard is up to free vertical space, and shown
                // again once it closes.
                if (isShow) {
                    timeView = (TextView)TodoDetailFragment.this.findCachedView(ViewIds.tvChangeTime);
                    Intrinsics.checkNotNullExpressionValue(timeView, "tvChangeTime");
                    timeView.setVisibility(View.GONE);
                    timeView = (TextView)TodoDetailFragment.this.findCachedView(ViewIds.tvCreateTime);
                    Intrinsics.checkNotNullExpressionValue(timeView, "tvCreateTime");
                    timeView.setVisibility(View.GONE);
                } else {
                    timeView = (TextView)TodoDetailFragment.this.findCachedView(ViewIds.tvChangeTime);
                    Intrinsics.checkNotNullExpressionValue(timeView, "tvChangeTime");
                    timeView.setVisibility(View.VISIBLE);
                    timeView = (TextView)TodoDetailFragment.this.findCachedView(ViewIds.tvCreateTime);
                    Intrinsics.checkNotNullExpressionValue(timeView, "tvCreateTime");
                    timeView.setVisibility(View.VISIBLE);
                }

                return Unit.INSTANCE;
            }
        });
        return keyboardHeightObserver;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer is attached to the activity's decor view, which outlives this fragment's
        // view. Detaching stops callbacks that would otherwise look up views that no longer exist.
        KeyboardHeightObserver observer = this.keyboardHeightObserver;
        if (observer != null) {
            observer.detach();
        }

        // This read must happen before releaseResources, because it still relies on the cached
        // view.
        EditText contentEdit = (EditText)this.findCachedView(ViewIds.etContent);
        Intrinsics.checkNotNullExpressionValue(contentEdit, "etContent");
        if (contentEdit.getText().toString().length() == 0) {
            this.viewModel.deleteTodo(this.todoId);
        }

        this.releaseResources();
    }

    @Override
    public void releaseResources() {
        // The map is only emptied, not discarded, so findCachedView can reuse it after the view is
        // recreated.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * On a cache miss the view is looked up in the root view and stored. When the fragment has no
     * root view, null is returned and nothing is cached. A null lookup result is stored as well,
     * but it reads back as a miss, so the lookup is simply tried again next time.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
