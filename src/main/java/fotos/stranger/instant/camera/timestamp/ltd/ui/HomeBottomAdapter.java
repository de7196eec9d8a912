/*
 * Binds each AppInfo to a row that shows the app's icon, loaded through the home activity's
 * imageLoader, and its name. Inflated rows are reused: each keeps its HomeBottomItemHolder in the
 * view tag, and the holder for the row being bound is placed in the activity's rowHolder field
 * before use.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fotos.stranger.instant.camera.timestamp.ltd.R;

import java.util.ArrayList;

class HomeBottomAdapter extends ArrayAdapter {
    final HomeActivity activity;
    int layoutResId;
    Context context;
    ArrayList items = new ArrayList();

    public HomeBottomAdapter(HomeActivity act, Context context, int layoutResId, ArrayList data) {
        super(context, layoutResId, data);
        activity = act;
        this.layoutResId = layoutResId;
        this.context = context;
        items = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // Only a null convertView needs inflating and view lookups; a recycled view already
        // carries its holder.
        if (rowView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(layoutResId, parent, false);
            // The holder lives on the activity's rowHolder field, overwritten on every row bind.
            activity.rowHolder = new HomeBottomItemHolder();
            activity.rowHolder.icon = (ImageView) rowView.findViewById(R.id.bottom_icon);
            activity.rowHolder.label = (TextView) rowView.findViewById(R.id.bottom_name);
            rowView.setTag(activity.rowHolder);
        } else activity.rowHolder = (HomeBottomItemHolder) convertView.getTag();

        // The list is raw, so each entry is cast to AppInfo; any other element type would throw
        // ClassCastException here.
        AppInfo app = (AppInfo) items.get(position);

        activity.imageLoader.displayImage(app.getIconUrl(), activity.rowHolder.icon);
        activity.rowHolder.label.setText(app.getAppName());

        return rowView;
    }
}
