/*
 * Decodes a drawable resource into a bitmap and inserts it into the device's image store through
 * MediaStore under the given title, then toasts success or failure.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public final class ImageSaver {
  public static final void saveImageResource(Fragment fragment, int resourceId, String name) {
    Intrinsics.checkNotNullParameter(fragment, "$this$saveResource");
    Intrinsics.checkNotNullParameter(name, "name");
    Bitmap bitmap = BitmapFactory.decodeResource(fragment.getResources(), resourceId);
    Activity activity = fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // insertImage returns the new image's URI string, or null when the insert fails, and null
    // selects the failure toast.
    String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, name, "");
    ToastUtil.show(saved != null ? "图片已保存到相册" : "图片保存失败");
  }
}
