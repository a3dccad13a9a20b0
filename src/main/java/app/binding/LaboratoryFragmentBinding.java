/*
 * View binding for the laboratory_fragment layout: a ScrollView root holding six SwitchViews and a
 * TitleView. inflate builds the layout and hands the root to bind. bind looks each child up in a
 * fixed order and stops at the first one that is missing, throwing an exception that names that
 * view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.elvonex.todo.debug.R;
import com.elvonex.todo.view.SwitchView;
import com.elvonex.todo.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class LaboratoryFragmentBinding implements ViewBinding {
    public final SwitchView svDoneTime;
    public final SwitchView svFastTodo;
    public final SwitchView svGoalDel;
    public final SwitchView svHasTitle;
    public final SwitchView svRandomColorTag;
    public final SwitchView svSimpleTodo;
    public final TitleView titleView;
    public final ScrollView root;

    public LaboratoryFragmentBinding(ScrollView rootView, SwitchView svDoneTime, SwitchView svFastTodo, SwitchView svGoalDel, SwitchView svHasTitle, SwitchView svRandomColorTag, SwitchView svSimpleTodo, TitleView titleView) {
        this.root = rootView;
        this.svDoneTime = svDoneTime;
        this.svFastTodo = svFastTodo;
        this.svGoalDel = svGoalDel;
        this.svHasTitle = svHasTitle;
        this.svRandomColorTag = svRandomColorTag;
        this.svSimpleTodo = svSimpleTodo;
        this.titleView = titleView;
    }

    @Override
    public ScrollView getRoot() {
        return this.root;
    }

    public static LaboratoryFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LaboratoryFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching it, so the call returns the layout root rather
        // than the parent, and bind receives the right view. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.laboratory_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LaboratoryFragmentBinding bind(View view) {
        // id always holds the last id looked up. If svGoalDel is absent, id is R.id.svGoalDel when
        // the throw below runs, so the message names the first missing view.
        int id = R.id.svDoneTime;
        SwitchView svDoneTime = view.findViewById(id);
        if (svDoneTime != null) {
            id = R.id.svFastTodo;
            SwitchView svFastTodo = view.findViewById(id);
            if (svFastTodo != null) {
                id = R.id.svGoalDel;
                SwitchView svGoalDel = view.findViewById(id);
                if (svGoalDel != null) {
                    id = R.id.svHasTitle;
                    SwitchView svHasTitle = view.findViewById(id);
                    if (svHasTitle != null) {
                        id = R.id.svRandomColorTag;
                        SwitchView svRandomColorTag = view.findViewById(id);
                        if (svRandomColorTag != null) {
                            id = R.id.svSimpleTodo;
                            SwitchView svSimpleTodo = view.findViewById(id);
                            if (svSimpleTodo != null) {
                                id = R.id.titleView;
                                TitleView titleView = view.findViewById(id);
                                if (titleView != null) {
                                    // The root must itself be a ScrollView, otherwise the cast
                                    // throws ClassCastException.
                                    return new LaboratoryFragmentBinding((ScrollView) view, svDoneTime, svFastTodo, svGoalDel, svHasTitle, svRandomColorTag, svSimpleTodo, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
