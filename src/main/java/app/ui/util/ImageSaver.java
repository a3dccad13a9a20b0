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
    Bitmap decodeResource = BitmapFactory.decodeResource(fragment.H(), resourceId);
    Activity activity = fragment.g1();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    MediaStore.Images.Media.insertImage(activity.getContentResolver(), decodeResource, name, "");
    ToastUtil.showToast("图片已保存到相册");
  }
}
