package app.todo.home2;

import android.content.ContentValues;

import com.elvonex.todo.bean.TodoBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.litepal.LitePal;

import app.settings.AppSettings;

public final class SearchViewModel extends ViewModel {
    public final MutableLiveData<List<TodoBean>> searchResults = new MutableLiveData<>();

    public final MutableLiveData<List<TodoBean>> getSearchResults() {
        return searchResults;
    }

    public final void search(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        List<TodoBean> bean;
        final int searchType = AppSettings.INSTANCE.getSearchType();

        switch (searchType) {

            case 0:
                // The text is wrapped in % for substring matching and bound as a parameter, e.g.
                // milk becomes %milk%; % or _ typed by the user still act as LIKE wildcards, and
                // an empty string matches every row with non-null content or title.
                bean = LitePal.where("content like ? or title like ?", "%" + text + "%", "%" + text + "%").find(TodoBean.class);
                break;
            case 1:
                // Type 1 keeps rows whose recycler flag is 0 and type 2 those with 1; type 0 and
                // any other value search all rows.
                bean = LitePal.where("recycler = ? and (content like ? or title like ?)", "0", "%" + text + "%", "%" + text + "%").find(TodoBean.class);
                break;
            case 2:
                bean = LitePal.where("recycler = ? and (content like ? or title like ?)", "1", "%" + text + "%", "%" + text + "%").find(TodoBean.class);
                break;
            default:
                bean = LitePal.where("content like ? or title like ?", "%" + text + "%", "%" + text + "%").find(TodoBean.class);
                break;
        }
        searchResults.setValue(bean);
    }

    public final void updateRecycler(long id, boolean check) {
        ContentValues map = new ContentValues();
        map.put("recycler", check);
        LitePal.update(TodoBean.class, map, id);
    }
}
