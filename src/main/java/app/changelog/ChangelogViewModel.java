/*
 * Serves a fixed, newest-first list of release notes to the UI through lazily created live data.
 * The first call to getUpdateLogsData triggers the Lazy, which runs LogsLiveDataInit; that builds
 * the list with getUpdateLogs and stores it as the live data's value. Later calls return that same
 * live data object, so every observer of one view model shares it.
 */
package app.changelog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ChangelogViewModel extends ViewModel {
   /**
    * LazyKt.lazy uses synchronized mode by default, so the initializer runs at most once per view
    * model even if threads race.
    */
   public final Lazy<MutableLiveData<ArrayList<UpdateLog>>> lazyLogs = LazyKt.lazy(new LogsLiveDataInit());

   /**
    * Builds a new list on each call, with fourteen entries ordered by descending versionCode, from
    * 32 down to 19.
    */
   public final ArrayList<UpdateLog> getUpdateLogs() {
      return CollectionsKt.arrayListOf(new UpdateLog[]{new UpdateLog("1.2.4", 32, "新增纪念日功能(alpha)\n因为之前想做一个todo软件，后来发现自己对软件的需求不只于一个，于是做了一个聚合类的，毕竟自己写的没有权限的软件用着放心，但主框架还是按原来的Todo搭建的，所以在将Todo拆分出去之后（也会出其他模块的无权限独立App），小记未来将会改版，重心会变为聚合类App，李姐万岁"), new UpdateLog("1.2.3-fix01", 31, "修复开启实验室-快速记录闪退问题\n修复点击快捷功能磁贴闪退问题\nkotlin版本更新到1.4.0"), new UpdateLog("1.2.3", 30, "完善了Android10小白条适配\n修改部分输入框实现方式,全机型适配\n修复空Todo不及时删除的bug\n下个版本带标题的Todo将会拆分成为新的模块\n山间听雨少年加入打赏入口"), new UpdateLog("1.2.2.5", 29, "修复了Android11闪退的问题\n修改部分页面UI"), new UpdateLog("1.2.2.4", 28, "统一了显示UI\n密码本现在可在首页查看以及搜索了\n修复历史遗留bug\n去除搜索界面筛选功能"), new UpdateLog("1.2.2.3", 27, "修复部分图标显示异常\n修改部分页面显示样式\n新增密码本功能（alpha）"), new UpdateLog("1.2.2.2", 26, "优化部分页面显示效果\n修复小米手机偶现的闪退bug\n（功能-小目标）添加新增小目标按钮"), new UpdateLog("1.2.2.1", 25, "修复魅族手机长按闪退的bug\n新增todo标题（可在实验室开启）"), new UpdateLog("1.2.2.0", 24, "修复无法添加todo的bug"), new UpdateLog("1.2.1.9", 23, "更新框架提高稳定性，修复部分机型输入框遮挡问题"), new UpdateLog("1.2.1.8", 22, "修复背景遮罩失效"), new UpdateLog("1.2.1.7", 21, "修复部分夜间模式显示问题\nAPP名字修改为(小记)\n实验室新增(回归)部分设置项\n密码本功能初步开发完成,下个版本上线"), new UpdateLog("1.2.1.6", 20, "修复小目标删除后闪退的bug\n尝试修复应用界面出现黑条的问题\n可能会有部分机型遮挡输入框"), new UpdateLog("1.2.1.5", 19, "新增问卷调查\n修复小目标不显示的bug\n修改部分页面Ui\n键盘响应适配更多小米机型\n修复某些导致意外退出的bug\n新增更新日志查看(主要是防止我自己忘记更新了什么)")});
   }

   public final MutableLiveData<ArrayList<UpdateLog>> getUpdateLogsData() {
      // The first call must happen on the main thread, because the initializer calls setValue.
      return this.lazyLogs.getValue();
   }

   // fills the live data with the built-in changelog on first access
   private final class LogsLiveDataInit extends Lambda<MutableLiveData<ArrayList<UpdateLog>>> implements Function0<MutableLiveData<ArrayList<UpdateLog>>> {
      @Override
      public final MutableLiveData<ArrayList<UpdateLog>> invoke() {
         MutableLiveData<ArrayList<UpdateLog>> liveData = new MutableLiveData<>();
         // The list is set before the live data is returned, so the first observer already sees
         // every entry.
         liveData.setValue(getUpdateLogs());
         return liveData;
      }

      LogsLiveDataInit() {
         // An arity of 0 matches Function0, which takes no arguments.
         super(0);
      }
   }

}
