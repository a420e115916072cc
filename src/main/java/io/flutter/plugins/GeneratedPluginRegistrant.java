/*
 * Registers the flutter_downloader plugin by asking the given registry for a registrar under the
 * plugin's class name and passing that registrar to the plugin.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

import vn.hunghd.flutterdownloader.FlutterDownloaderPlugin;

public class GeneratedPluginRegistrant
{
    public static void registerWith(PluginRegistry registry)
    {
        FlutterDownloaderPlugin.registerWith(registry.registrarFor("vn.hunghd.flutterdownloader.FlutterDownloaderPlugin"));
    }
}
