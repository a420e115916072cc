// flutter_downloader stand-in.
package vn.hunghd.flutterdownloader;

public class FlutterDownloaderPlugin
{
    /**
     * Empty; the real plugin opens its method channel.
     */
    public static void registerWith(Object registrar)
    {
    }
}
