package app.todo.goal.pager;

import androidx.fragment.app.Fragment;

import d.m.d.m;
import d.m.d.r;

import app.ui.fragment.DetailFragment;

import f.v.d.i;

import java.util.ArrayList;

public final class BeanPagerAdapter extends r {
    public final ArrayList<DetailFragment> beans;

    public BeanPagerAdapter(m fragmentManager, ArrayList<DetailFragment> beans) {
        super(fragmentManager);
        this.beans = beans;
    }

    @Override
    public Fragment m(int position) {
        Object obj = this.beans.get(position);
        i.d(obj, "beans[position]");
        return (Fragment) obj;
    }

    @Override
    public int c() {
        return this.beans.size();
    }
}
