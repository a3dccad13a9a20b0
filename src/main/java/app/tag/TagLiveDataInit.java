/*
 * Creates the tag list live data with no initial value, so its value stays null until
 * TagViewModel.loadTags sets it.
 */
package app.tag;

import com.elvonex.todo.bean.Tag;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class TagLiveDataInit extends Lambda<MutableLiveData<ArrayList<Tag>>> implements Function0<MutableLiveData<ArrayList<Tag>>> {
    public static final TagLiveDataInit INSTANCE = new TagLiveDataInit();

    @Override
    public final MutableLiveData<ArrayList<Tag>> invoke() {
        return new MutableLiveData<>();
    }

    public TagLiveDataInit() {
        super(0);
    }
}
