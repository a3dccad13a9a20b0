package app.todo.goal.pager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model with no fields, so it exposes nothing to observe.
 */
public final class PagerViewModel extends ViewModel {
    public PagerViewModel() {
        // The created live data is not kept.
        new MutableLiveData<>();
    }
}
