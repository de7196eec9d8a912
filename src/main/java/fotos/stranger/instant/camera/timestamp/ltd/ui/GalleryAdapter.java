/*
 * Fills a grid with saved creations: each CreationItem gives a title and a local image path, and
 * the thumbnail is loaded through the shared image loader. Rows are recycled, with their child
 * views cached in a GalleryViewHolder tag, and every row is sized to a third of the screen height.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import fotos.stranger.instant.camera.timestamp.ltd.R;

import java.util.ArrayList;

public class GalleryAdapter extends ArrayAdapter {
    private Context context;
    private int layoutResId;
    private ArrayList items = new ArrayList();
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    /**
     * context must be an Activity, since getView takes its layout inflater, and data must hold
     * only CreationItem objects.
     */
    public GalleryAdapter(Context context, int layoutResourceId, ArrayList data) {
        super(context, layoutResourceId, data);
        layoutResId = layoutResourceId;
        this.context = context;
        this.items = data;
        imageLoader = ImageLoader.getInstance();                    // Getting Uil instance
        displayOptions = new DisplayImageOptions.Builder()
                .showStubImage(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
        // Sets up the process-wide loader with a default configuration, so getView can display
        // thumbnails.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        GalleryViewHolder holder;

        // A null convertView means no recycled row is available, so a new row is inflated and its
        // views are looked up once; a recycled row reuses the holder in its tag.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new GalleryViewHolder();
            holder.title = (TextView) row.findViewById(R.id.text);
            holder.thumbnail = (ImageView) row.findViewById(R.id.mywork_grid_image);
            holder.itemLayout = (RelativeLayout) row.findViewById(R.id.layout_grid_item);

            row.setTag(holder);
        } else {
            holder = (GalleryViewHolder) row.getTag();
        }

        CreationItem item = (CreationItem) items.get(position);
        holder.title.setText(item.getName());

        try {
            String imgPath = "file://" + item.getPath();            // Local image file
            imageLoader.displayImage(imgPath, holder.thumbnail);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,context.getResources().getDisplayMetrics().heightPixels/3));
        }
        catch (Exception e) {
            // Sets the same height as the try block, so the row keeps its size when loading
            // throws; on a 1920 px tall screen that is 640 px.
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,context.getResources().getDisplayMetrics().heightPixels/3));
        }
        return row;
    }
}
