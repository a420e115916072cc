// Flutter stand-in.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.HashSet;

public class FlutterEngine implements PluginRegistry, PluginRegistry.Registrar
{
    public final HashMap<String, MethodChannel> channels = new HashMap<>();
    private final HashSet<String> plugins = new HashSet<>();

    public FlutterEngine getDartExecutor()
    {
        return this;
    }

    /**
     * Returns the channel map itself, where Flutter returns a BinaryMessenger that talks to Dart.
     */
    public HashMap<String, MethodChannel> getBinaryMessenger()
    {
        return channels;
    }

    @Override
    public Registrar registrarFor(String key)
    {
        if (!plugins.add(key))
        {
            throw new IllegalStateException(key);
        }
        return this;
    }

    @Override
    public boolean hasPlugin(String key)
    {
        return plugins.contains(key);
    }
}
