// Flutter stand-in.
package io.flutter.plugin.common;

public interface PluginRegistry
{
    Registrar registrarFor(String key);

    boolean hasPlugin(String key);

    /**
     * Empty here; Flutter's Registrar offers activity, context and messenger.
     */
    interface Registrar
    {
    }

    interface PluginRegistrantCallback
    {
        void registerWith(PluginRegistry registry);
    }
}
