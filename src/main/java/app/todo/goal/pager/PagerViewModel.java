package app.todo.goal.pager;

import d.o.r;
import d.o.y;

public final class PagerViewModel extends y {
    public PagerViewModel() {
        // The created live data is not kept.
        new r<>();
    }
}
