// Flutter stand-in.
package io.flutter.app;

import android.app.Application;

/**
 * Empty here; Flutter's FlutterApplication starts the Flutter loader in onCreate.
 */
public class FlutterApplication extends Application
{
}
