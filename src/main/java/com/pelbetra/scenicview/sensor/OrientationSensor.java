/*
 * Wraps the platform orientation sensor and forwards the first value of each reading, the heading,
 * to a single listener.
 */
package com.pelbetra.scenicview.sensor;

import android.content.Context;
import android.hardware.*;

/** Reports the device heading (0-360 degrees) between start() and stop(); silent without a sensor. */
public class OrientationSensor implements SensorEventListener {
    private final SensorManager manager;
    private OrientationListener listener;

    public OrientationSensor(Context context) {
        manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnOrientationListener(OrientationListener l) { listener = l; }
    /**
     * Pair every start with a stop, for example in onPause, or the manager keeps delivering
     * readings.
     */
    public void stop() { manager.unregisterListener(this); }

    public void start() {
        // When there is no default orientation sensor nothing is registered, so no callbacks
        // arrive.
        Sensor s = manager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (s != null) {
            manager.registerListener(this, s, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent e) {
        // Readings that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onOrientationChanged(e.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor s, int accuracy) {}

    public interface OrientationListener { void onOrientationChanged(float x); }
}
