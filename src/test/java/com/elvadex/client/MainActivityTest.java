/*
 * Runs MainActivity under Robolectric against the stubbed Flutter classes and checks its startup,
 * its install channel and its application's plugin registration. The installApk helper drives the
 * channel by calling the stored handler directly and reading back what the stub Result recorded.
 */
package com.elvadex.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Each test gets a fresh activity already taken through onCreate, so its engine is configured
     * before any test body runs.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Object installApk(String apkPath)
    {
        MethodChannel.MethodCall call = new MethodChannel.MethodCall();
        call.method = "installApk";
        call.arguments = Map.of("apkPath", apkPath);
        MethodChannel.Result result = new MethodChannel.Result();
        activity.engine.channels.get("iioe.flutter.dev/install").handler.accept(call, result);
        // Holds the success value, or only the error code if the handler replied with an error.
        return result.reply;
    }

    @Test
    public void startsBuglyAndTheDownloader()
    {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().toString().contains("bugly"));
        assertTrue(activity.engine.hasPlugin("vn.hunghd.flutterdownloader.FlutterDownloaderPlugin"));
    }

    @Test
    public void installsSharedFilesOnly() throws Exception
    {
        String intent = "content://com.elvadex.client.fileprovider/external/a.apk#Intent;category=android.intent.category.DEFAULT;"
                + "type=application/vnd.android.package-archive;launchFlags=0x10000001;end";
        // Registers an activity for exactly this intent so the package manager can resolve it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(Intent.parseUri(intent, 0), new ResolveInfo());
        assertEquals(true, installApk(Environment.getExternalStorageDirectory() + "/a.apk"));
        assertEquals(intent, shadowOf(activity).getNextStartedActivity().toUri(0));
        // A path outside external storage gets "0" back.
        assertEquals("0", installApk("/data/a.apk"));
    }

    @Test
    public void registersTheDownloaderOncePerRegistry()
    {
        FlutterEngine registry = new FlutterEngine();
        MyApplication application = (MyApplication) activity.getApplication();
        // The activity's engine already holds the plugin and the stub engine throws on a repeated
        // key, so this passes only if registerWith skips such a registry.
        application.registerWith(activity.engine);
        application.registerWith(registry);
        assertTrue(registry.hasPlugin("vn.hunghd.flutterdownloader.FlutterDownloaderPlugin"));
    }
}
