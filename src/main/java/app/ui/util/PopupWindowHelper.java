/*
 * Builds, but does not show, PopupWindows that list SortItem or Tag entries in a RecyclerView and
 * report the tapped position through a PositionHolder that the caller's listener configures. Each
 * builder can dim the host activity's window and makes the popup dismiss on outside touches. On
 * dismiss it restores full window alpha and clears the holder. setBackgroundAlpha does the
 * dimming, and a separate helper offsets a view below the status bar.
 */
package app.ui.util;

import org.jetbrains.anko.DimensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.todo.App;
import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.debug.R;

import kotlin.Unit;

import java.util.ArrayList;

import app.callback.holder.PositionHolder;
import app.model.item.SortItem;
import app.ui.layout.ViewUtilsKt;

public final class PopupWindowHelper {
  // Applies the default values for the arguments flagged in mask
  public static PopupWindow createListPopupWindowWithDefaults(Fragment fragment, ArrayList arrayList, RecyclerView.LayoutManager layoutManager, boolean bgChange, int type, Function1 listener, int mask) {
    if ((mask & 4) != 0) {
      bgChange = true;
    }
    if ((mask & 8) != 0) {
      type = -1;
    }
    return createListPopupWindow(fragment, arrayList, layoutManager, bgChange, type, listener);
  }

  public static final PopupWindow createListPopupWindow(Fragment fragment, ArrayList<SortItem> arrayList, RecyclerView.LayoutManager layoutManager, boolean bgChange, int type, Function1<? super PositionHolder, Unit> listener) {
    Intrinsics.checkNotNullParameter(fragment, "$this$shouListWindow");
    Intrinsics.checkNotNullParameter(arrayList, "arrayList");
    Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
    Intrinsics.checkNotNullParameter(listener, "listener");
    View inflate = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.recyclerview, null);
    Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(requ…ayout.recyclerview, null)");
    // The height is ToastUtil.dpToPx(fragment, 48) times the item count rather than wrap content,
    // so an empty list gives a zero-height window.
    PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ToastUtil.dpToPx(fragment, 48) * arrayList.size());
    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
    recyclerView.setLayoutManager(layoutManager);
    PositionHolder positionHolder = new PositionHolder();
    // The listener runs before any tap is possible, so the holder's handler is in place before the
    // adapter can report a position.
    listener.invoke(positionHolder);
    // Colours are reset on the caller's own SortItem objects, so a highlight from an earlier call
    // does not carry over.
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
    colorTextAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The position is delivered before dismiss, because the dismiss listener clears the
        // holder.
        positionHolder.notifyPosition(position);
        popupWindow.dismiss();
      }
    });
    popupWindow.setAnimationStyle(R.style.PopupwindowAnim);
    // The dim applies as soon as this builder runs, before the caller shows the popup; 0.618 is
    // the window alpha while the popup is open.
    if (bgChange) {
      FragmentActivity activity = fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      setBackgroundAlpha(activity, 0.618f);
    }
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public final void onDismiss() {
        // requireActivity is called at dismiss time, so dismissing after the fragment has detached
        // throws. Alpha is reset to 1.0 even when bgChange was false.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        setBackgroundAlpha(activity, 1.0f);
        positionHolder.clear();
      }
    });
    FragmentActivity activity = fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    popupWindow.setElevation(DimensionsKt.dip(activity, 10));
    return popupWindow;
  }

  /**
   * The window's attribute object is changed in place and written back with setAttributes, which
   * is what makes the new alpha take effect.
   */
  public static final void setBackgroundAlpha(Activity activity, float alpha) {
    Intrinsics.checkNotNullParameter(activity, "$this$bgAlpha");
    Window window = activity.getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "window");
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.alpha = alpha;
    Window window2 = activity.getWindow();
    Intrinsics.checkNotNullExpressionValue(window2, "window");
    window2.setAttributes(attributes);
  }

  /**
   * Same flow as createListPopupWindow, but the window wraps its content and there is no highlight
   * or colour reset, since TagAdapter binds only the text.
   */
  public static final PopupWindow createTagPopupWindow(Fragment fragment, ArrayList<Tag> arrayList, RecyclerView.LayoutManager layoutManager, boolean bgChange, Function1<? super PositionHolder, Unit> listener) {
    Intrinsics.checkNotNullParameter(fragment, "$this$showTagPopupWindow");
    Intrinsics.checkNotNullParameter(arrayList, "arrayList");
    Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
    Intrinsics.checkNotNullParameter(listener, "listener");
    View inflate = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.recyclerview, null);
    Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(requ…ayout.recyclerview, null)");
    PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
    recyclerView.setLayoutManager(layoutManager);
    PositionHolder positionHolder = new PositionHolder();
    listener.invoke(positionHolder);
    TagAdapter tagAdapter = new TagAdapter(android.R.layout.simple_list_item_1, arrayList);
    recyclerView.setAdapter(tagAdapter);
    popupWindow.getContentView().measure(0, 0);
    recyclerView.setAdapter(tagAdapter);
    tagAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        positionHolder.notifyPosition(position);
        popupWindow.dismiss();
      }
    });
    popupWindow.setAnimationStyle(R.style.PopupwindowAnim);
    if (bgChange) {
      FragmentActivity activity = fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      setBackgroundAlpha(activity, 0.618f);
    }
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public final void onDismiss() {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        setBackgroundAlpha(activity, 1.0f);
        positionHolder.clear();
      }
    });
    FragmentActivity activity = fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    popupWindow.setElevation(DimensionsKt.dip(activity, 10));
    return popupWindow;
  }

  /**
   * Sets the view's top margin to the status bar height, read through the application context, and
   * passes zero for the other three sides.
   */
  public static final void fitSystemWindowPadding(View view) {
    Intrinsics.checkNotNullParameter(view, "$this$fitSystem");
    ViewUtilsKt.setMargins(view, 0, ViewUtilsKt.getStatusBarHeight(App.Companion.getContext()), 0, 0);
  }
}
