/*
 * Adapter that shows each OverlayItem's thumbnail; the full overlay resource is left to the
 * caller.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows the thumbnail of each overlay.
 */
public class OverlayAdapter extends ArrayAdapter<OverlayItem> {

    public OverlayAdapter(Context context, ArrayList<OverlayItem> overlayItems) {
        super(context, 0, overlayItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Makes a new ImageView on every call and never reuses convertView; HorizontalListView
        // asks once per item.
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(getItem(position).thumbResId);
        return imageView;
    }
}
