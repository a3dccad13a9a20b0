/*
 * Tracks whether the soft keyboard is open by listening to global layout changes on a decor view
 * and comparing its visible frame with the screen height. attach stores the activity and view,
 * wraps the caller's lambda in a KeyboardListener and registers it; detach unregisters the
 * listeners and drops them. On each layout pass the listener defers the measurement with post. It
 * then reports (true, covered height) while the keyboard is up and a single (false, 0) when it
 * goes away.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyboardHeightObserver {
  public static final Factory factory = new Factory(null);
  public Activity context;
  public View decorView;
  public GlobalLayoutListener layoutListener;
  public KeyboardListener keyboardListener;

  public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public void onGlobalLayout() {
    }

    public GlobalLayoutListener() {
    }
  }

  /**
   * Returns this so the call can be chained after Factory.create(). The listener is registered
   * right away, so later layout passes reach the callback.
   */
  public final KeyboardHeightObserver attach(Activity activity, View view, Function2<? super Boolean, ? super Integer, Unit> listener) {
    Intrinsics.checkNotNullParameter(activity, "context");
    Intrinsics.checkNotNullParameter(view, "decorView");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.context = activity;
    this.decorView = view;
    this.keyboardListener = new KeyboardListener(listener);
    addListeners();
    return this;
  }

  /**
   * Leaves context and decorView in place. Afterwards no listener fields are set, so addListeners
   * registers nothing until attach is called again.
   */
  public final void detach() {
    removeListeners();
    this.layoutListener = null;
    this.keyboardListener = null;
  }

  public final void removeListeners() {
    View view = this.decorView;
    if (view != null) {
      GlobalLayoutListener globalLayoutListener = this.layoutListener;
      if (globalLayoutListener != null) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
      }
      KeyboardListener keyboardListener2 = this.keyboardListener;
      if (keyboardListener2 != null) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener2);
      }
    }
  }

  /**
   * Removing before adding keeps the same listener objects from being registered twice if this
   * runs more than once. Does nothing when no decor view is set.
   */
  public final void addListeners() {
    View view = this.decorView;
    if (view != null) {
      removeListeners();
      GlobalLayoutListener globalLayoutListener = this.layoutListener;
      if (globalLayoutListener != null) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
      }
      KeyboardListener keyboardListener2 = this.keyboardListener;
      if (keyboardListener2 != null) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener2);
      }
    }
  }

  // The keyboard counts as shown when more than a quarter of the screen height is covered
  public final Pair<Boolean, Integer> calculateKeyboardState(Activity activity, View view) {
    Intrinsics.checkNotNullParameter(activity, "context");
    Intrinsics.checkNotNullParameter(view, "decorView");
    int displayScreenHeight = ScreenUtil.getScreenHeight(activity);
    Rect rect = new Rect();
    view.getWindowVisibleDisplayFrame(rect);
    // Example: with a screen height of 2000 and a visible frame bottom of 1200, the difference is
    // 800, which is above 2000 / 4 = 500, so the result is (true, 800). A bottom of 1950 gives 50
    // and (false, 50).
    int heightDifference = displayScreenHeight - rect.bottom;
    return new Pair<>(Boolean.valueOf(heightDifference > displayScreenHeight / 4), Integer.valueOf(heightDifference));
  }

  public static final class Factory {
    public Factory() {
    }

    public Factory(DefaultConstructorMarker constructorMarker) {
      this();
    }

    public final KeyboardHeightObserver create() {
      return new KeyboardHeightObserver();
    }
  }

  /**
   * isShowing keeps the last reported state. A hidden keyboard is reported only once, on the
   * transition, while a shown keyboard is reported on every layout pass with its current height.
   */
  public final class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function2<Boolean, Integer, Unit> callback;
    public boolean isShowing;

    public KeyboardListener(Function2<? super Boolean, ? super Integer, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.isShowing = false;
      this.callback = (Function2<Boolean, Integer, Unit>) listener;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
      View view = KeyboardHeightObserver.this.decorView;
      if (view != null) {
        // Posting runs the measurement after the current layout pass, when the visible frame
        // reflects it. A null context throws UninitializedPropertyAccessException, and
        // checkNotNull throws if decorView has become null by then.
        view.post(new Runnable() {
          @Override
          public final void run() {
            KeyboardHeightObserver observer = KeyboardHeightObserver.this;
            Activity activity = observer.context;
            if (activity == null) {
              Intrinsics.throwUninitializedPropertyAccessException("context");
              throw null;
            }
            View decor = observer.decorView;
            Intrinsics.checkNotNull(decor);
            Pair<Boolean, Integer> pair = observer.calculateKeyboardState(activity, decor);
            Boolean first = pair.first;
            Intrinsics.checkNotNullExpressionValue(first, "pair.first");
            if (first) {
              Function2<Boolean, Integer, Unit> listener = callback;
              Boolean shown = true;
              isShowing = shown;
              Integer second = pair.second;
              Intrinsics.checkNotNullExpressionValue(second, "pair.second");
              listener.invoke(shown, second);
            } else if (isShowing) {
              Function2<Boolean, Integer, Unit> listener = callback;
              Boolean shown = false;
              isShowing = shown;
              listener.invoke(shown, 0);
            }
          }
        });
      }
    }
  }
}
