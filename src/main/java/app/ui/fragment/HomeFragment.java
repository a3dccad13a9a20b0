/*
 * Base fragment that hides the host's bottom navigation once its view exists, skipping the call
 * when the host is not a MainActivity. It calls an empty releaseResources hook after the view is
 * destroyed.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvonex.todo.ui.main.MainActivity;

public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default returns null here, so a subclass must supply a view for onViewCreated
        // to run.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Object activity = requireActivity();
        MainActivity mainActivity = (MainActivity) ((activity instanceof MainActivity) ? activity : null);
        // This is the reverse of DetailFragment.onViewCreated, which calls showBottomNav.
        // requireActivity throws if the fragment is not attached.
        if (mainActivity != null) mainActivity.hideBottomNav();
    }

    public void releaseResources() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so subclasses release their resources once the view is gone.
        releaseResources();
    }
}
