/*
 * Binds the day_fragment screen: a floating add button, a RecyclerView and a TitleView under a
 * ConstraintLayout root. inflate creates the layout and hands it to bind. bind finds the three
 * children by id in a fixed order and either returns the holder or throws, naming the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvonex.todo.debug.R;
import com.elvonex.todo.view.TitleView;

public final class DayFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton fabAdd;

    public final RecyclerView rvDays;

    public final TitleView titleView;

    public DayFragmentBinding(ConstraintLayout rootView, FloatingActionButton fabAdd,
            RecyclerView rvDays, TitleView titleView) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.rvDays = rvDays;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DayFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DayFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view. addView does that afterward, only when asked, and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.day_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DayFragmentBinding bind(View rootView) {
        int id;
        // Order is fabAdd, rvDays, titleView. A layout lacking rvDays fails with that id even if
        // titleView is also missing.
        missingId: {
            id = R.id.fabAdd;
            FloatingActionButton fabAdd = rootView.findViewById(id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.rvDays;
            RecyclerView rvDays = rootView.findViewById(id);
            if (rvDays == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only with all three views non-null. The root must be a ConstraintLayout or
            // the cast throws.
            return new DayFragmentBinding((ConstraintLayout) rootView, fabAdd, rvDays, titleView);
        }
        // id now names the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
