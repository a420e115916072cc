// Flutter stand-in.
package io.flutter.plugin.common;

import java.util.Map;
import java.util.function.BiConsumer;

public class MethodChannel
{
    public BiConsumer<MethodCall, Result> handler;

    public MethodChannel(Map<String, MethodChannel> messenger, String name)
    {
        messenger.put(name, this);
    }

    public void setMethodCallHandler(BiConsumer<MethodCall, Result> handler)
    {
        this.handler = handler;
    }

    public static class MethodCall
    {
        public String method;
        public Map<String, String> arguments;

        public String argument(String key)
        {
            return arguments.get(key);
        }
    }

    public static class Result
    {
        public Object reply;

        public void success(Object result)
        {
            reply = result;
        }

        /**
         * Keeps only the code; Flutter passes code, message and details back to Dart.
         */
        public void error(String errorCode, String errorMessage, Object errorDetails)
        {
            reply = errorCode;
        }
    }
}
