/*
 * ViewModel with no state and no behaviour beyond its default constructor.
 */
package app.ui.about.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 关于的viewmodel
 */
public final class AboutViewModel extends ViewModel {

    public AboutViewModel() {
    }

}
