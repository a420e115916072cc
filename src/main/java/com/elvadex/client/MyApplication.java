/*
 * Starts Bugly crash reporting when the application process is created, and registers the
 * flutter_downloader plugin through Flutter's plugin registrant callback.
 */
package com.elvadex.client;

import com.tencent.bugly.crashreport.CrashReport;

import io.flutter.app.FlutterApplication;
import io.flutter.plugin.common.PluginRegistry;

import vn.hunghd.flutterdownloader.FlutterDownloaderPlugin;

public class MyApplication extends FlutterApplication implements PluginRegistry.PluginRegistrantCallback
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        // 接入bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 注册flutter插件
     *
     * @param registry PluginRegistry
     */
    @Override
    public void registerWith(PluginRegistry registry)
    {
        // Registration is skipped when the registry already holds the plugin under this key, so it
        // is added at most once per registry.
        if (!registry.hasPlugin("vn.hunghd.flutterdownloader.FlutterDownloaderPlugin"))
        {
            FlutterDownloaderPlugin.registerWith(
                    registry.registrarFor("vn.hunghd.flutterdownloader.FlutterDownloaderPlugin"));
        }
    }
}
