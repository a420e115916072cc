// Flutter stand-in.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity
{
    /**
     * Flutter exposes the engine through getFlutterEngine, not a public field.
     */
    public final FlutterEngine engine = new FlutterEngine();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(FlutterEngine engine)
    {
    }

    public Activity getContext()
    {
        return this;
    }
}
