/*
 * Binds each AppInfo in the exit screen's list to a row that shows the app's icon, loaded through
 * the activity's imageLoader, and its name. Inflated rows are reused through an ExitAppViewHolder
 * kept in each view's tag. The holder for the row being bound is placed in the activity's
 * rowHolder field, so binding writes to shared state on the activity.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fotos.stranger.instant.camera.timestamp.ltd.R;

import java.util.ArrayList;

class ExitAppAdapter extends ArrayAdapter {
    final Tu_Tari_Vapar_ExitActivity activity;
    int layoutResId;
    Context context;
    /**
     * Replaced by the constructor's data list, which is also the list given to ArrayAdapter, so
     * positions match the items read below.
     */
    ArrayList items = new ArrayList();

    public ExitAppAdapter(Tu_Tari_Vapar_ExitActivity act, Context context, int layoutResourceId, ArrayList data) {
        super(context, layoutResourceId, data);
        activity = act;
        layoutResId = layoutResourceId;
        this.context = context;
        items = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // A fresh row is inflated and its views looked up once; a recycled row reuses the holder
        // stored in its tag.
        if (rowView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(layoutResId, parent, false);
            activity.rowHolder = new ExitAppViewHolder();
            activity.rowHolder.icon = (ImageView) rowView.findViewById(R.id.appicon);
            activity.rowHolder.label = (TextView) rowView.findViewById(R.id.appname);
            rowView.setTag(activity.rowHolder);
        } else activity.rowHolder = (ExitAppViewHolder) convertView.getTag();

        // Scales from 100% to 90% around the icon centre; both pivots are relative to the view's
        // own size.
        Animation anim = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        activity.rowHolder.icon.startAnimation(anim);
        // Each pass lasts 600 ms, and reverse mode brings the icon back to full size, so it pulses
        // 100%→90%→100% every 1.2 s without end.
        anim.setDuration(600);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);

        AppInfo app = (AppInfo) items.get(position);

        activity.imageLoader.displayImage(app.getIconUrl(), activity.rowHolder.icon);
        activity.rowHolder.label.setText(app.getAppName());
        activity.rowHolder.label.setTextSize(18);

        return rowView;
    }
}
