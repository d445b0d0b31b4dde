/*
 * Lists the saved pictures and starts the edit flow. onResume rebuilds the list from the save
 * folder each time this screen comes back. The button opens a system image chooser.
 * onActivityResult decodes the chosen picture, stores it in the shared AppConstants.savedBitmap
 * and only then opens Image_Edit_Activity2. A picture that cannot be decoded leaves the user on
 * this screen with a toast.
 */
package obmezo.pbgphotoeditot.photoeditor.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import obmezo.pbgphotoeditot.photoeditor.R;

import unnamed.AppConstants;

/**
 * The start screen: lists the pictures saved in AppConstants.folderName, newest first, and asks
 * for a photo to edit in Image_Edit_Activity2.
 */
public class My_Creation_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for the chooser; onActivityResult ignores results that carry any other code.
     */
    public static final int PICK_PHOTO = 1;

    public ListView creationList;
    /**
     * Bare file names, not paths, refilled by onResume.
     */
    public ArrayList<String> creations = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        creationList = findViewById(R.id.creation_list);
        findViewById(R.id.btn_pick_photo).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first, so each return from the editor lists the folder once instead of appending
        // a second copy.
        creations.clear();
        // list() gives null when the folder is missing or is not a directory, and an empty array
        // when it holds nothing; both leave the list empty.
        String[] names = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName).list();
        if (names != null) {
            Collections.addAll(creations, names);
            // Sorts the names as strings, in reverse; for names of fixed-width digits, like the
            // test's pattern of eight digits, underscore, six digits, the largest number comes
            // first.
            Collections.sort(creations, Collections.reverseOrder());
        }
        creationList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, creations));
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap photo = null;
        // try-with-resources closes the stream; decodeStream returns null for data it cannot
        // decode, and the toast below covers that case.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            photo = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (photo == null) {
            Toast.makeText(this, "This photo can't be opened", Toast.LENGTH_LONG).show();
            return;
        }
        // Stored before the editor is started, so the shared field already holds the photo when
        // that screen opens.
        AppConstants.savedBitmap = photo;
        startActivity(new Intent(this, Image_Edit_Activity2.class));
    }
}
