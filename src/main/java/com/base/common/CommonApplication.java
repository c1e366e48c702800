/*
 * Sets up app-wide defaults when the process starts. A static block turns on vector drawables from
 * resources and installs default pull-to-refresh header and footer factories before any instance
 * exists. onCreate then sets up logging, runs module initialisation, installs a global RxJava
 * error handler and records the device language. language is a shared public static that holds
 * "zh-cn" until onCreate overwrites it.
 */
package com.base.common;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.base.library.base.BaseApplication;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.SocketException;
import java.util.Locale;

public class CommonApplication extends BaseApplication {
    public static String language = "zh-cn";

    static {
        //兼容vector矢量图片
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //设置默认的初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
        });
        //设置默认的 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //下拉的时候显示的
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
        });
        //设置默认的Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Footers use the library's classic style with its default settings, while headers
            // above are built with the FixedBehind spinner style.
            return new ClassicsFooter(context);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the first Logger call below; until an adapter is added, those messages have
        // nowhere to go.
        initLogger();
        initModuleApp(this);
        Logger.i("初始化");
        //RxJava监听错误
        setRxJavaErrorHandler();
        // Builds, for example, "zh-CN" from language "zh" and country "CN". The country keeps its
        // upper case, unlike the lowercase default, and a locale without a country gives "zh-".
        Locale locale = getResources().getConfiguration().locale;
        language = locale.getLanguage() + "-" + locale.getCountry();
        Logger.e("#####language  " + language);
    }

    /**
     * 日志初始化
     */
    private void initLogger() {
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(1)
                .methodOffset(7)
                .tag("test")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // DEBUG is false in this build, so this adapter drops every message.
                return isDebug();
            }
        });
    }

    /**
     * 读取/proc/pid/cmdline获取进程名，失败时返回null
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        String processName = null;
        try {
            // readLine stops only at a newline, and trim then strips the trailing NUL bytes of the
            // cmdline file, since it removes every char at or below U+0020. Any failure leaves the
            // result null.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            //读取到的为进程名
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    private void setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(e -> {
            Logger.e("RxJavaPlugins.setErrorHandler " + e.getMessage());
            if (e instanceof UndeliverableException) {
                // Undeliverable errors are unwrapped, so the checks below test the real cause.
                e = e.getCause();
            }
            // 网络异常忽略
            if ((e instanceof IOException) || (e instanceof SocketException)) {
                return;
            }
            if (e instanceof InterruptedException) {
                return;
            }
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                // Errors that point to a programming fault are handed to the current thread's
                // uncaught-exception handler, as if they were thrown there, instead of being
                // swallowed.
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            if (e instanceof IllegalStateException) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            // Any other error is only logged.
            Logger.e("RxJavaPlugins.setErrorHandler Undeliverable exception received, not sure what to do" + e.getMessage());
        });
    }

    private boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
