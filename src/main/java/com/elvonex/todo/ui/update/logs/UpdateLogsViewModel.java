/*
 * Exposes a fixed changelog to the UI through live data that is built only once, when it is first
 * requested. getLogsLiveData reads the lazy holder, whose initializer creates the live data and
 * fills it from buildLogList before returning it.
 */
package com.elvonex.todo.ui.update.logs;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.changelog.UpdateLog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class UpdateLogsViewModel extends ViewModel {
    /**
     * Initialization runs on the first getValue call, and later calls return the same live data,
     * so all observers share one instance.
     */
    public final Lazy logsLazy = LazyKt.lazy(new LogsLiveDataInitializer());

    // Creates the live data holding the built-in changelog on first access
    private final class LogsLiveDataInitializer extends Lambda<MutableLiveData<ArrayList<UpdateLog>>> implements Function0<MutableLiveData<ArrayList<UpdateLog>>> {
        @Override
        public final MutableLiveData<ArrayList<UpdateLog>> invoke() {
            MutableLiveData<ArrayList<UpdateLog>> liveData = new MutableLiveData<>();
            liveData.setValue(UpdateLogsViewModel.this.buildLogList());
            return liveData;
        }

        public LogsLiveDataInitializer() {
            super(0);
        }
    }

    public UpdateLogsViewModel() {
    }

    /**
     * Each call builds a new list of four entries, with numbers descending from 22 to 19, each
     * holding a version string, that number and newline-separated notes.
     */
    public final ArrayList<UpdateLog> buildLogList() {
        return CollectionsKt.arrayListOf(new UpdateLog[]{new UpdateLog("1.2.1.8", 22, "修复背景遮罩失效"), new UpdateLog("1.2.1.7", 21, "修复部分夜间模式显示问题\nAPP名字修改为(小记)\n实验室新增(回归)部分设置项\n密码本功能初步开发完成,下个版本上线"), new UpdateLog("1.2.1.6", 20, "修复小目标删除后闪退的bug\n尝试修复应用界面出现黑条的问题\n可能会有部分机型遮挡输入框"), new UpdateLog("1.2.1.5", 19, "新增问卷调查\n修复小目标不显示的bug\n修改部分页面Ui\n键盘响应适配更多小米机型\n修复某些导致意外退出的bug\n新增更新日志查看(主要是防止我自己忘记更新了什么)")});
    }

    public final MutableLiveData<ArrayList<UpdateLog>> getLogsLiveData() {
        return (MutableLiveData) this.logsLazy.getValue();
    }
}
