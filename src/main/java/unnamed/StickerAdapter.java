/*
 * Adapter over drawable ids that makes a new ImageView on every call; this suits
 * HorizontalListView, which builds each item once and passes no view to reuse.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each sticker drawable of the sticker panel.
 */
public class StickerAdapter extends ArrayAdapter<Integer> {

    public StickerAdapter(Context context, ArrayList<Integer> stickerIds) {
        super(context, 0, stickerIds);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(getItem(position));
        return imageView;
    }
}
