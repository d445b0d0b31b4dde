/*
 * Adapter over asset paths that decodes each texture into a new ImageView on every call.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows each texture image by its path in the app's assets.
 */
public class TextureAdapter extends ArrayAdapter<String> {

    public TextureAdapter(ArrayList<String> textureFiles, Context context) {
        super(context, 0, textureFiles);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(getContext());
        // The path is relative to the assets root, and try-with-resources closes the stream. A
        // missing or unreadable file is logged and the ImageView comes back empty; decodeStream
        // returns null for undecodable data, which also leaves it empty.
        try (InputStream inputStream = getContext().getAssets().open(getItem(position))) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return imageView;
    }
}
