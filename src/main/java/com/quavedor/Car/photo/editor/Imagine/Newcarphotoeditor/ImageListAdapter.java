/*
 * Supplies list rows that each show an image file's thumbnail and name, backed by a list of
 * ImageEntry values. The constructor sets up the process-wide Universal Image Loader once and
 * builds display options with placeholder drawables. getView inflates a row, sizes its image
 * square from Polaitosdosie1.windowWidth and hands the file path to the loader. setItems swaps the
 * backing list and refreshes, and release stops the loader and empties both of its caches.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class ImageListAdapter extends ArrayAdapter {
    public static String placeholder = "s";
    Context context;
    private ArrayList<ImageEntry> items;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int layoutRes;
    private Context appContext;

    public ImageListAdapter(Context context, int layoutResourceId, ArrayList<ImageEntry> items) {
        super(context, layoutResourceId, items);
        this.context = context;
        this.items = new ArrayList();
        this.layoutRes = layoutResourceId;
        this.appContext = context;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        // The loader is a shared singleton, so the default configuration is applied only while it
        // has none yet.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        }
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnLoading(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Each call inflates a new row and does not reuse the recycled view argument.
        View rowView = inflater.inflate(R.layout.asnoxmama1, parent, false);
        ImageView image = rowView.findViewById(R.id.imgviewsd);
        TextView title = rowView.findViewById(R.id.itemnine);
        // Both sides take windowWidth divided by 2.5, truncated to int; a 1080-pixel-wide window
        // gives 432 by 432 pixels.
        image.getLayoutParams().width = (int) (Polaitosdosie1.windowWidth / 2.5);
        image.getLayoutParams().height = (int) (Polaitosdosie1.windowWidth / 2.5);
        ImageEntry entry = this.items.get(position);
        title.setText(entry.getName());
        this.imageLoader.displayImage("file://" + entry.getPath(), image, displayOptions);
        return rowView;
    }

    public void release() {
        this.imageLoader.stop();
        this.imageLoader.clearMemoryCache();
        // With the disk cache cleared too, later displays load from the files again.
        this.imageLoader.clearDiskCache();
    }

    /**
     * The adapter keeps newItems itself, not a copy, so later edits to it appear after the next
     * refresh.
     */
    public void setItems(ArrayList<ImageEntry> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts this adapter's own list rather than the one given to the superclass, so the size
        // follows setItems.
        return this.items.size();
    }
}
