/*
 * Compass screen: while it is resumed, it turns a dial against the sensor heading and shows the
 * heading in degrees and as one of eight direction names.
 */
package com.pelbetra.scenicview.ui.activity;

import android.os.Bundle;

import com.pelbetra.scenicview.databinding.ActivityCompassBinding;
import com.pelbetra.scenicview.sensor.OrientationSensor;
import com.szrc.dituo.R;

public class CompassActivity extends BaseActivity<ActivityCompassBinding> {
    private static final String[] NAMES = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private OrientationSensor sensor;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_compass;
    }

    @Override
    public void initView() {
        sensor = new OrientationSensor(this);
        // Each name: 45° around its direction.
        sensor.setOnOrientationListener(heading -> {
            // The dial turns opposite to the device's heading.
            viewBinding.ivDial.setRotation(-heading);
            // Rounding 359.6 gives 360, which % 360 shows as 0°.
            viewBinding.tvDegree.setText(Math.round(heading) % 360 + "°");
            // Adding 22.5 centres each bucket: 350° gives 372.5/45 = 8, and 8 % 8 picks 北; 30°
            // gives 52.5/45 = 1, which is 东北.
            viewBinding.tvDirection.setText(NAMES[(int) ((heading + 22.5) / 45) % 8]);
        });
        viewBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sensor listens only while the screen is resumed, so it is off in the background.
        sensor.start();
    }

    @Override
    protected void onPause() {
        sensor.stop();
        super.onPause();
    }
}
