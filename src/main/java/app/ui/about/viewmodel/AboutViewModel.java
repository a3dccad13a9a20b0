package app.ui.about.viewmodel;

import d.o.y;

/**
 * 关于的viewmodel
 */
public final class AboutViewModel extends y {

    public AboutViewModel() {
    }

}
