package app.ui.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.todo.App;
import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.debug.R;

import f.q;

import java.util.ArrayList;

import app.callback.holder.PositionHolder;
import app.model.item.SortItem;
import app.ui.layout.ViewUtilsKt;

public final class PopupWindowHelper {
  // Applies the default values for the arguments flagged in mask
  public static PopupWindow createListPopupWindowWithDefaults(Fragment fragment, ArrayList arrayList, RecyclerView.o layoutManager, boolean bgChange, int type, f.v.c.l listener, int mask) {
    if ((mask & 4) != 0) {
      bgChange = true;
    }
    if ((mask & 8) != 0) {
      type = -1;
    }
    return createListPopupWindow(fragment, arrayList, layoutManager, bgChange, type, listener);
  }

  public static final PopupWindow createListPopupWindow(Fragment fragment, ArrayList<SortItem> arrayList, RecyclerView.o layoutManager, boolean bgChange, int type, f.v.c.l<? super PositionHolder, q> listener) {
    f.v.d.i.e(fragment, "$this$shouListWindow");
    f.v.d.i.e(arrayList, "arrayList");
    f.v.d.i.e(layoutManager, "layoutManager");
    f.v.d.i.e(listener, "listener");
    View inflate = LayoutInflater.from(fragment.g1()).inflate(R.layout.recyclerview, null);
    f.v.d.i.d(inflate, "LayoutInflater.from(requ…ayout.recyclerview, null)");
    PopupWindow popupWindow = new PopupWindow(inflate, -2, ToastUtil.dp(fragment, 48) * arrayList.size());
    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
    f.v.d.i.d(recyclerView, "recyclerView");
    recyclerView.setLayoutManager(layoutManager);
    PositionHolder positionHolder = new PositionHolder();
    listener.l(positionHolder);
    for (SortItem sortItem : arrayList) {
      sortItem.setTextColor(R.color.textcolor);
    }
    // Highlights the selected entry, falling back to the first one when out of range
    if (type != -1) {
      if (type > arrayList.size() - 1) {
        arrayList.get(0).setTextColor(R.color.colorAccent);
      } else {
        arrayList.get(type).setTextColor(R.color.colorAccent);
      }
    }
    ColorTextAdapter colorTextAdapter = new ColorTextAdapter(android.R.layout.simple_list_item_1, arrayList);
    recyclerView.setAdapter(colorTextAdapter);
    popupWindow.getContentView().measure(0, 0);
    recyclerView.setAdapter(colorTextAdapter);
    colorTextAdapter.i0(new e.b.a.c.a.j.d_2() {
      @Override
      public final void a(e.b.a.c.a.b<?, ?> adapter, View view, int position) {
        f.v.d.i.e(adapter, "adapter");
        f.v.d.i.e(view, "view");
        positionHolder.onItemSelected(position);
        popupWindow.dismiss();
      }
    });
    popupWindow.setAnimationStyle(R.style.PopupwindowAnim);
    if (bgChange) {
      d.m.d.e_2 activity = fragment.g1();
      f.v.d.i.d(activity, "requireActivity()");
      setBackgroundAlpha(activity, 0.618f);
    }
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public final void onDismiss() {
        d.m.d.e_2 activity = fragment.g1();
        f.v.d.i.d(activity, "requireActivity()");
        setBackgroundAlpha(activity, 1.0f);
        positionHolder.onDismiss();
      }
    });
    d.m.d.e_2 activity = fragment.g1();
    f.v.d.i.d(activity, "requireActivity()");
    popupWindow.setElevation(h.a.a.a.a(activity, 10));
    return popupWindow;
  }

  public static final void setBackgroundAlpha(Activity activity, float alpha) {
    f.v.d.i.e(activity, "$this$bgAlpha");
    Window window = activity.getWindow();
    f.v.d.i.d(window, "window");
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.alpha = alpha;
    Window window2 = activity.getWindow();
    f.v.d.i.d(window2, "window");
    window2.setAttributes(attributes);
  }

  public static final PopupWindow createTagPopupWindow(Fragment fragment, ArrayList<Tag> arrayList, RecyclerView.o layoutManager, boolean bgChange, f.v.c.l<? super PositionHolder, q> listener) {
    f.v.d.i.e(fragment, "$this$showTagPopupWindow");
    f.v.d.i.e(arrayList, "arrayList");
    f.v.d.i.e(layoutManager, "layoutManager");
    f.v.d.i.e(listener, "listener");
    View inflate = LayoutInflater.from(fragment.g1()).inflate(R.layout.recyclerview, null);
    f.v.d.i.d(inflate, "LayoutInflater.from(requ…ayout.recyclerview, null)");
    PopupWindow popupWindow = new PopupWindow(inflate, -2, -2);
    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
    f.v.d.i.d(recyclerView, "recyclerView");
    recyclerView.setLayoutManager(layoutManager);
    PositionHolder positionHolder = new PositionHolder();
    listener.l(positionHolder);
    TagAdapter tagAdapter = new TagAdapter(android.R.layout.simple_list_item_1, arrayList);
    recyclerView.setAdapter(tagAdapter);
    popupWindow.getContentView().measure(0, 0);
    recyclerView.setAdapter(tagAdapter);
    tagAdapter.i0(new e.b.a.c.a.j.d_2() {
      @Override
      public final void a(e.b.a.c.a.b<?, ?> adapter, View view, int position) {
        f.v.d.i.e(adapter, "adapter");
        f.v.d.i.e(view, "view");
        positionHolder.onItemSelected(position);
        popupWindow.dismiss();
      }
    });
    popupWindow.setAnimationStyle(R.style.PopupwindowAnim);
    if (bgChange) {
      d.m.d.e_2 activity = fragment.g1();
      f.v.d.i.d(activity, "requireActivity()");
      setBackgroundAlpha(activity, 0.618f);
    }
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public final void onDismiss() {
        d.m.d.e_2 activity = fragment.g1();
        f.v.d.i.d(activity, "requireActivity()");
        setBackgroundAlpha(activity, 1.0f);
        positionHolder.onDismiss();
      }
    });
    d.m.d.e_2 activity = fragment.g1();
    f.v.d.i.d(activity, "requireActivity()");
    popupWindow.setElevation(h.a.a.a.a(activity, 10));
    return popupWindow;
  }

  public static final void fitSystemWindowPadding(View view) {
    f.v.d.i.e(view, "$this$fitSystem");
    ViewUtilsKt.setMargins(view, 0, ViewUtilsKt.getStatusBarHeight(App.Companion.getContext()), 0, 0);
  }
}
