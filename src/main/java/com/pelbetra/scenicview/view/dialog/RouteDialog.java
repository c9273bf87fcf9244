/*
 * Lets the user pick a map app to navigate to a PoiBean. It builds a geo: view intent for the
 * place and asks the package manager which activities can handle it. If none can, it shows a
 * toast; otherwise it lists their labels in a dialog. The chosen entry fixes the intent's package,
 * so only that app receives it.
 */
package com.pelbetra.scenicview.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.pelbetra.scenicview.bean.PoiBean;

import java.util.List;

/**
 * Offers navigation to the place through the map apps on the phone.
 */
public class RouteDialog {
    private final Activity activity;
    /**
     * Must be set with setPoi before show, which reads it without a check.
     */
    private PoiBean poi;

    public RouteDialog(Activity activity) {
        this.activity = activity;
    }

    public void setPoi(PoiBean poi) {
        this.poi = poi;
    }

    public void show() {
        // The same lat,lng pair serves as the geo: position and in the q= query, with the encoded
        // name in brackets as the label. For example, 31.24 and 121.4904 give
        // geo:31.24,121.4904?q=31.24,121.4904(name).
        String point = poi.getLatitude() + "," + poi.getLongitude();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(poi.getName()) + ")"));
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        if (apps.isEmpty()) {
            Toast.makeText(activity, "没有找到可用的地图应用", Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence[] names = new CharSequence[apps.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = apps.get(i).loadLabel(pm);
        }
        new AlertDialog.Builder(activity)
                .setTitle("选择地图导航")
                .setItems(names, (dialog, which) -> {
                    // apps and names share their indexes, so which selects the matching resolver.
                    // The same intent is reused with only its package added.
                    intent.setPackage(apps.get(which).activityInfo.packageName);
                    activity.startActivity(intent);
                })
                .show();
    }
}
