/*
 * Lets the Dart side ask Android to install an APK file already on disk, over a Flutter method
 * channel. The handler turns the "apkPath" argument into a File and passes it to installApk. It
 * answers the Dart call with true, or with error code "0" if the install attempt throws.
 * installApk builds a view intent typed as an Android package archive and starts whatever activity
 * handles it.
 */
package com.elvadex.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.io.File;
import java.util.List;

public class MainActivity extends FlutterActivity
{
    private static final String INSTALLCHANNEL = "iioe.flutter.dev/install";

    /**
     * 监听flutter通道
     */
    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine)
    {
        GeneratedPluginRegistrant.registerWith(flutterEngine);

        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), INSTALLCHANNEL)
                .setMethodCallHandler((call, result) -> {
                    // Calls with any other method name get no reply on the result.
                    if (call.method.equals("installApk"))
                    {
                        String path = call.argument("apkPath");

                        File file = new File(path);
                        try
                        {
                            // An exception from building the URI or starting the activity is
                            // caught below and reported to Dart as an error.
                            installApk(file, getContext());
                            result.success(true);
                        }
                        catch (Exception e)
                        {
                            result.error("0", "install error.", null);
                        }

                    }
                });
    }

    /**
     * 安装下载好的apk
     *
     * @param to_install file file
     */
    private void installApk(File to_install, Context context)
    {
        Intent install_apk = new Intent();
        install_apk.setAction(Intent.ACTION_VIEW);
        install_apk.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent start from a context that may not be an activity.
        install_apk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri data;
        // Above API 23 a FileProvider content URI is used, and the receiver is granted read access
        // to it; the authority is the package name plus ".fileprovider".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
        {
            data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", to_install);
            install_apk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        else
        {
            data = Uri.fromFile(to_install);
        }

        install_apk.setDataAndType(data, "application/vnd.android.package-archive");

        // Starting only when at least one activity resolves avoids ActivityNotFoundException; with
        // no match the method returns quietly.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(install_apk, 0);
        if (list.size() > 0)
        {
            context.startActivity(install_apk);
        }
    }
}
