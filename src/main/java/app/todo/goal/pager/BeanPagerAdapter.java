/*
 * Serves pager pages from a list of DetailFragment instances. The page at a position is the list
 * element at the same index, and the page count is the list size.
 */
package app.todo.goal.pager;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.fragment.DetailFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BeanPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<DetailFragment> beans;

    public BeanPagerAdapter(FragmentManager fragmentManager, ArrayList<DetailFragment> beans) {
        super(fragmentManager);
        this.beans = beans;
    }

    @Override
    public Fragment getItem(int position) {
        // The position comes from the pager and lies within 0 to getCount() minus 1, so get cannot
        // go out of range while the list is unchanged.
        DetailFragment fragment = this.beans.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "beans[position]");
        return fragment;
    }

    @Override
    public int getCount() {
        return this.beans.size();
    }
}
