package app.ui.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public final class ImageSaver {
  public static final void saveImageResource(Fragment fragment, int resourceId, String name) {
    f.v.d.i.e(fragment, "$this$saveResource");
    f.v.d.i.e(name, "name");
    Bitmap decodeResource = BitmapFactory.decodeResource(fragment.H(), resourceId);
    Activity activity = fragment.g1();
    f.v.d.i.d(activity, "requireActivity()");
    MediaStore.Images.Media.insertImage(activity.getContentResolver(), decodeResource, name, "");
    ToastUtil.showToast("图片已保存到相册");
  }
}
