/*
 * Draws each font-name entry, both in the closed spinner and in its drop-down, in the font it
 * names. The font is loaded from assets under fonts/ by looking up the same position in the
 * settings screen's fontList.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class FontAdapter extends ArrayAdapter {
    final SettingActivity activity;

    FontAdapter(SettingActivity activity, Context context, int textViewResourceId,
            List objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The row must be a TextView, and position must be valid in activity.fontList, so the
        // adapter's list has to follow fontList's order; a new Typeface is read from assets on
        // every call.
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTypeface(Typeface.createFromAsset(activity.getResources()
                .getAssets(), "fonts/" + activity.fontList.get(position)));
        return v;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTypeface(Typeface.createFromAsset(activity.getApplicationContext()
                .getResources().getAssets(), "fonts/" + activity.fontList.get(position)));
        return v;
    }
}
