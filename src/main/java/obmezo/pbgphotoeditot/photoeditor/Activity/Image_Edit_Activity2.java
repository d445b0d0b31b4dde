/*
 * Runs the editing screen that follows photo selection. It shows the bitmap held in
 * AppConstants.savedBitmap beneath an overlay image and lets the user apply one of sixteen preset
 * filters, pick an overlay drawable, add image stickers, and build a text sticker in the inner
 * TextDailog. Every sticker is a StickerView added to saveFrame and listed in stickerviews, and
 * currentSticker points at the one in edit mode. Each toolbar action first clears edit mode
 * through editCallback. Save draws saveFrame into a bitmap, trims its transparent border, writes
 * it as a JPEG, and hands over to SaveShare. The dialog writes straight into the outer fields
 * (previewText, typedText, textSize, shaders, currentSticker), so both parts share one set of
 * state.
 */
package obmezo.pbgphotoeditot.photoeditor.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import obmezo.pbgphotoeditot.photoeditor.R;
import obmezo.pbgphotoeditot.photoeditor.TextDemo.StickerView;
import obmezo.pbgphotoeditot.photoeditor.View.HorizontalListView;

import unnamed.AppConstants;
import unnamed.ColorChangeListener;
import unnamed.EditCallback;
import unnamed.EffectFilters;
import unnamed.FontAdapter;
import unnamed.FontLoader;
import unnamed.OverlayAdapter;
import unnamed.OverlayItem;
import unnamed.ShaderFactory;
import unnamed.StickerAdapter;
import unnamed.TextureAdapter;
import unnamed.Utils;

/**
 * Handles every toolbar, effect-thumbnail and frame click in one onClick that switches on the view
 * id.
 */
public class Image_Edit_Activity2 extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Parent of all sticker views, and the view captured on save, so whatever it draws ends up in
     * the saved image. Tapping its background only clears sticker edit mode.
     */
    public FrameLayout saveFrame;

    /**
     * editedImage shows the base bitmap and receives the filters. overlayImage shows the chosen
     * overlay drawable. The other five are the toolbar buttons.
     */
    public ImageView editedImage, overlayImage, effectButton, overlayButton, textButton, stickerButton, saveButton;

    /**
     * Horizontal strips for overlays and stickers. Their adapters are rebuilt each time the panel
     * opens.
     */
    public HorizontalListView overlayList, stickerList;

    public LinearLayout effectListLayout;

    /**
     * Sticker views currently in saveFrame, in the order they were added. onBringToFront moves an
     * entry to the end of this list. The child order inside saveFrame is not changed by that step.
     */
    public ArrayList<View> stickerviews = new ArrayList<>();

    /**
     * Drawable id of the sticker thumbnail tapped last, kept after the tap.
     */
    public Integer selectedStickerId;

    public StickerAdapter stickerAdapter;
    /**
     * Sticker that is in edit mode. It stays null until the first sticker is added, and both the
     * image-sticker and text-sticker paths write it.
     */
    public StickerView currentSticker;

    /**
     * Static, so it outlives this activity. It is set to true on save; SaveShare clears it once a
     * shown ad is dismissed.
     */
    public static boolean savePending = false;

    /**
     * Filled by loadOverlays. List index equals the overlay strip position used in its click
     * handler.
     */
    public ArrayList<OverlayItem> overlayItems;
    /**
     * Filled by loadStickerIds. List index equals the sticker strip position used in its click
     * handler.
     */
    public ArrayList<Integer> stickerIds;

    /**
     * Turns off edit mode on the current sticker but leaves currentSticker pointing at it, so the
     * next selection still switches it off first. Does nothing before any sticker exists.
     */
    public EditCallback editCallback = new EditCallback() {
        @Override
        public void deselectSticker() {
            if (currentSticker != null)
                currentSticker.setInEdit(false);
        }
    };


    /**
     * Sixteen effect thumbnails: fifteen numbered ones plus the original. Each one is given the
     * same filter that a tap on it applies to editedImage, so the strip previews each effect.
     */
    public ImageView effectView1, effectView2, effectView3, effectView4, effectView5, effectView6, effectView7, effectView8,
            effectView9, effectView10, effectView11, effectView12, effectView13, effectView14, effectView15, effectOriginalView;

    // Text

    public TextView closeButton;
    /**
     * Replaced by a new dialog every time the text button is tapped.
     */
    public TextDailog dailog;

    /**
     * Views of the text dialog. They stay null until TextDailog.onCreate runs for the first time.
     */
    public EditText maintxt;
    public LinearLayout editLayer;
    public TextView doneView;
    public TextView previewText;
    public ImageView colorPickButton, backColorButton;
    public ImageView editTextButton, textPanelIcon;
    public ImageView applyButton;
    public RadioGroup maskModeGroup;
    /**
     * Container around previewText. It is what captureText draws and trims into the text sticker
     * bitmap.
     */
    public FrameLayout textFrame;
    public LinearLayout dataLayout;
    public Spinner fontspinner;
    public FontAdapter mFontAdapter;
    public SeekBar opacityseekbar, sizeseekBar;
    public HorizontalListView textureList;
    /**
     * Asset paths in the form folder/name, with positions matching the texture strip.
     */
    public ArrayList<String> textureFiles;
    public TextureAdapter textureAdapter;
    /**
     * Typefaces in spinner order. Position n in the font spinner maps to getFont(n+1).
     */
    public ArrayList<Typeface> fontList;

    /**
     * Text committed by the done button. The random-shader apply button shows it again, so the
     * preview keeps the committed text rather than any half-typed input.
     */
    public String typedText;
    /**
     * Preview text as it stood when the dialog was built, before the user typed anything.
     */
    public String originalText;

    /**
     * Preview text size in scaled pixels. It starts at 30, which matches the initial progress of
     * the size seek bar.
     */
    public int textSize = 30;
    /**
     * Preview width and height, read when the apply button is pressed and passed to ShaderFactory
     * as a Point.
     */
    public int textWidth;
    public int textHeight;
    /**
     * Initial colour for both colour pickers. The pickers do not write it back, so each picker
     * opens at white.
     */
    public int textColor = Color.WHITE;
    public ShaderFactory shaderProvider;
    public Shader currentShader;
    /**
     * Trimmed capture of textFrame used for the next text sticker. It is null when the frame drew
     * no visible pixel.
     */
    public Bitmap textBitmap;
    /**
     * Used only to choose one of the three ShaderFactory shaders.
     */
    public Random random = new Random();


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews and bindEffectButtons look up their views.
        setContentView(R.layout.activity_image__edit_2);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // bindViews reads AppConstants.savedBitmap, so the screen that starts this activity must
        // have set it first.
        bindViews();
        bindEffectButtons();
    }


    /**
     * Looks up the main views and routes the five toolbar buttons and the frame to this activity's
     * onClick.
     */
    public final void bindViews()
    {
        saveFrame = findViewById(R.id.save_frame);
        editedImage = findViewById(R.id.edited_image);
        // Shows the shared bitmap as it is. If it is null, the image view stays empty.
        editedImage.setImageBitmap(AppConstants.savedBitmap);
        overlayImage = findViewById(R.id.overlay_image);

        effectButton = findViewById(R.id.btn_effect);
        overlayButton = findViewById(R.id.btn_overlay);
        textButton = findViewById(R.id.btn_text);
        stickerButton = findViewById(R.id.btn_sticker);
        saveButton = findViewById(R.id.btn_save);

        effectButton.setOnClickListener(this);
        overlayButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // Frame clicks land in the save_frame case, which only clears sticker edit mode.
        saveFrame.setOnClickListener(this);

        effectListLayout = findViewById(R.id.effect_list);
        overlayList = findViewById(R.id.fmoverlay);
        stickerList = findViewById(R.id.stickerlist);
    }

    /**
     * Wires all sixteen effect thumbnails to onClick and then filters each thumbnail once to
     * preview its effect.
     */
    public final void bindEffectButtons()
    {
        effectOriginalView = findViewById(R.id.ef_original);
        effectOriginalView.setOnClickListener(this);
        effectView1 = findViewById(R.id.ef1);
        effectView1.setOnClickListener(this);
        effectView2 = findViewById(R.id.ef2);
        effectView2.setOnClickListener(this);
        effectView3 = findViewById(R.id.ef3);
        effectView3.setOnClickListener(this);
        effectView4 = findViewById(R.id.ef4);
        effectView4.setOnClickListener(this);
        effectView5 = findViewById(R.id.ef5);
        effectView5.setOnClickListener(this);
        effectView6 = findViewById(R.id.ef6);
        effectView6.setOnClickListener(this);
        effectView7 = findViewById(R.id.ef7);
        effectView7.setOnClickListener(this);
        effectView8 = findViewById(R.id.ef8);
        effectView8.setOnClickListener(this);
        effectView9 = findViewById(R.id.ef9);
        effectView9.setOnClickListener(this);
        effectView10 = findViewById(R.id.ef10);
        effectView10.setOnClickListener(this);
        effectView11 = findViewById(R.id.ef11);
        effectView11.setOnClickListener(this);
        effectView12 = findViewById(R.id.ef12);
        effectView12.setOnClickListener(this);
        effectView13 = findViewById(R.id.ef13);
        effectView13.setOnClickListener(this);
        effectView14 = findViewById(R.id.ef14);
        effectView14.setOnClickListener(this);
        effectView15 = findViewById(R.id.ef15);
        effectView15.setOnClickListener(this);

        // The thumbnails are filtered here, once at startup. The matching onClick cases apply the
        // same calls to editedImage.
        EffectFilters.applyOriginal(effectOriginalView);
        EffectFilters.applyEffect1(effectView1);
        EffectFilters.applyEffect2(effectView2);
        EffectFilters.applyEffect3(effectView3);
        EffectFilters.applyEffect4(effectView4);
        EffectFilters.applyEffect5(effectView5);
        EffectFilters.applyEffect6(effectView6);
        EffectFilters.applyEffect7(effectView7);
        EffectFilters.applyEffect8(effectView8);
        EffectFilters.applyEffect9(effectView9);
        EffectFilters.applyEffect10(effectView10);
        EffectFilters.applyEffect11(effectView11);
        EffectFilters.applyEffect12(effectView12);
        EffectFilters.applyEffect13(effectView13);
        EffectFilters.applyEffect14(effectView14);
        EffectFilters.applyEffect15(effectView15);
    }



    /**
     * Hides all three bottom panels. The text button and the save button call it before opening
     * the dialog or capturing the frame.
     */
    public void hidePanels()
    {
        effectListLayout.setVisibility(View.GONE);
        overlayList.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
    }




    /**
     * Finds the smallest rectangle that holds every pixel with alpha above zero and returns that
     * crop. It reads each pixel with getPixel, so the cost grows with width times height. Example:
     * in a 100x80 bitmap where only (10,5) and (29,14) are opaque, the bounds become x 10..29 and
     * y 5..14, giving a 20x10 crop. A fully transparent bitmap returns null.
     */
    public Bitmap trimBitmap(Bitmap source)
    {
        // The bounds start outside the pixel range, so the first visible pixel sets both the low
        // and high bounds.
        int firstX = source.getWidth();
        int firstY = source.getHeight();
        int lastX = -1;
        int lastY = -1;
        // bounding box of all pixels that are not fully transparent
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                if (Color.alpha(source.getPixel(x, y)) > 0) {
                    if (x < firstX) {
                        firstX = x;
                    }
                    if (x > lastX) {
                        lastX = x;
                    }
                    if (y < firstY) {
                        firstY = y;
                    }
                    if (y > lastY) {
                        lastY = y;
                    }
                }
            }
        }
        // Fails only when no pixel had alpha above zero, because lastX and lastY are then still
        // -1.
        if ((lastX >= firstX) && (lastY >= firstY)) {
            // The plus one makes the bounds inclusive. Bounds 10..29 give a width of 20.
            return Bitmap.createBitmap(source, firstX, firstY, (lastX - firstX) + 1, (lastY - firstY) + 1);
        }
        return null;
    }

    /**
     * Rebuilds the overlay list and adapter each time the overlay panel opens. Entry 0 pairs the
     * none thumbnail with the trans drawable.
     */
    public final void loadOverlays()
    {
        overlayItems = new ArrayList<>();

        overlayItems.add(new OverlayItem(R.drawable.none, R.drawable.trans));
        overlayItems.add(new OverlayItem(R.drawable.t1, R.drawable.o_1));
        overlayItems.add(new OverlayItem(R.drawable.t2, R.drawable.o_2));
        overlayItems.add(new OverlayItem(R.drawable.t3, R.drawable.o_3));
        overlayItems.add(new OverlayItem(R.drawable.t4, R.drawable.o_4));
        overlayItems.add(new OverlayItem(R.drawable.t5, R.drawable.o_5));
        overlayItems.add(new OverlayItem(R.drawable.t6, R.drawable.o_6));
        overlayItems.add(new OverlayItem(R.drawable.t7, R.drawable.o_7));
        overlayItems.add(new OverlayItem(R.drawable.t8, R.drawable.o_8));
        overlayItems.add(new OverlayItem(R.drawable.t9, R.drawable.o_9));
        overlayItems.add(new OverlayItem(R.drawable.t10, R.drawable.o_10));
        overlayItems.add(new OverlayItem(R.drawable.t11, R.drawable.o_11));
        overlayItems.add(new OverlayItem(R.drawable.t12, R.drawable.o_12));
        overlayItems.add(new OverlayItem(R.drawable.t13, R.drawable.o_13));
        overlayItems.add(new OverlayItem(R.drawable.t14, R.drawable.o_14));
        overlayItems.add(new OverlayItem(R.drawable.t15, R.drawable.o_15));

        OverlayAdapter overlayAdapter = new OverlayAdapter(this, overlayItems);
        overlayList.setAdapter(overlayAdapter);

        overlayList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Shows the chosen item's getResId drawable in overlayImage and replaces the
                // previous overlay. Only one overlay is shown at a time.
                overlayImage.setImageResource(overlayItems.get(i).getResId());
            }
        });
    }

    /**
     * Builds the 25 sticker drawable ids in strip order. The numbering skips some values, so strip
     * position and drawable number do not line up after st20.
     */
    public final void loadStickerIds()
    {
        stickerIds = new ArrayList<>();

        stickerIds.add(R.drawable.st1);
        stickerIds.add(R.drawable.st2);
        stickerIds.add(R.drawable.st3);
        stickerIds.add(R.drawable.st4);
        stickerIds.add(R.drawable.st5);
        stickerIds.add(R.drawable.st6);
        stickerIds.add(R.drawable.st7);
        stickerIds.add(R.drawable.st8);
        stickerIds.add(R.drawable.st9);
        stickerIds.add(R.drawable.st10);
        stickerIds.add(R.drawable.st11);
        stickerIds.add(R.drawable.st12);
        stickerIds.add(R.drawable.st13);
        stickerIds.add(R.drawable.st14);
        stickerIds.add(R.drawable.st15);
        stickerIds.add(R.drawable.st16);
        stickerIds.add(R.drawable.st17);
        stickerIds.add(R.drawable.st18);
        stickerIds.add(R.drawable.st19);
        stickerIds.add(R.drawable.st20);
        stickerIds.add(R.drawable.st22);
        stickerIds.add(R.drawable.st23);
        stickerIds.add(R.drawable.st27);
        stickerIds.add(R.drawable.st51);
        stickerIds.add(R.drawable.st52);

    }

    /**
     * Rebuilds the sticker adapter and click handler each time the panel opens. Stickers already
     * placed on the frame are untouched.
     */
    public final void showStickerPanel()
    {
        loadStickerIds();

        stickerAdapter = new StickerAdapter(this, stickerIds);
        stickerList.setAdapter(stickerAdapter);

        stickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each tap creates a new sticker view, so tapping the same thumbnail twice adds
                // two stickers.
                final StickerView stickerView = new StickerView(Image_Edit_Activity2.this);

                selectedStickerId = stickerIds.get(i);
                stickerView.setImageResource(selectedStickerId);

                stickerView.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onRemove() {
                        // Removes the sticker from both the tracking list and the frame, so later
                        // captures no longer draw it.
                        stickerviews.remove(stickerView);
                        saveFrame.removeView(stickerView);
                    }


                    @Override
                    public void onSelect(StickerView stickerView) {
                        // Moves edit mode from the previously selected sticker to the one the user
                        // touched.
                        currentSticker.setInEdit(false);
                        currentSticker = stickerView;
                        currentSticker.setInEdit(true);
                    }

                    @Override
                    public void onBringToFront(StickerView stickerView)
                    {
                        // Example: with [A,B,C] and B brought forward, B's index is 1, so the list
                        // becomes [A,C] and then [A,C,B]. A sticker that is already last is left
                        // where it is.
                        final int position = stickerviews.indexOf(stickerView);
                        if (position == stickerviews.size() - 1)
                            return;

                        View bringToFront = stickerviews.remove(position);
                        stickerviews.add(stickerviews.size(), bringToFront);
                    }
                });


                // Each sticker view fills the whole frame, rather than being sized to its image.
                FrameLayout.LayoutParams attr = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Adding the view to saveFrame places the sticker inside the area that captureView
                // draws on save.
                saveFrame.addView(stickerView, attr);

                stickerviews.add(stickerView);

                // select it in the edit mode
                onSelect(stickerView);

            }

            // Helper local to this click listener, separate from the StickerView callback. It
            // checks for null, so it also works for the very first sticker.
            public final void onSelect(StickerView stickerView) {
                if (currentSticker != null)
                {
                    currentSticker.setInEdit(false);

                }
                currentSticker = stickerView;
                stickerView.setInEdit(true);

            }
        });
    }

    /**
     * Writes a JPEG at quality 100 into AppConstants.folderName on external storage. The name
     * comes from the pattern yyyyMMdd_HHmmss, which is eight date digits, an underscore and six
     * time digits. Two saves within the same second get the same name, and the later write
     * replaces the earlier file. Returns false, with a toast, when the JPEG could not be written.
     */
    public final boolean saveBitmap(Bitmap finalBitmap) {

        // The folder sits directly under the external storage root. Its name comes from
        // AppConstants.folderName.
        File root = Environment.getExternalStorageDirectory();
        File myDir = new File(root.getAbsolutePath() + "/" + AppConstants.folderName);

        // The mkdirs result is ignored. If the folder cannot be created, opening the stream
        // throws, and the catch block reports the failure.
        myDir.mkdirs();
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String currentDateTime = f.format(new Date());
        String fileName = currentDateTime + ".jpeg";
        File file = new File(myDir, fileName);
        file.renameTo(file);
        String url = "file://" + root.getAbsolutePath() + "/" + AppConstants.folderName + "/" + fileName;
        // savedImagePath is set before the write, so it holds this path even if the write then fails.
        AppConstants.savedImagePath= root.getAbsolutePath() + "/" + AppConstants.folderName + "/" + fileName;
        // try-with-resources also closes the stream when compress throws, so no handle is left
        // open on the failure path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure through its return value, so it is turned into an exception
            // to share the single catch path. A null bitmap also ends up in that catch, via a
            // NullPointerException.
            if (!finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("JPEG not written");
            }
            out.flush();
            // Closing before the broadcast means the bytes are on disk when the media scanner is
            // told about the file.
            out.close();
            // Asks the media scanner to index the new file so it shows up in media listings.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
            Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            // A failed write leaves no broken file among the creations.
            file.delete();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
            return false;
        }
    }





    /**
     * Renders the view and all its children into a new ARGB_8888 bitmap of the view's current
     * size, then trims transparent edges. The view must already be laid out, because a zero width
     * or height makes createBitmap throw. At 4 bytes per pixel, a 1080x1920 frame needs 8,294,400
     * bytes before trimming.
     */
    public final Bitmap captureView(View view)
    {
        Bitmap combinedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas combinedCanvas = new Canvas(combinedBitmap);
        view.draw(combinedCanvas);
        // This can become null when nothing visible was drawn. saveBitmap then fails inside its
        // try block and returns false.
        combinedBitmap = trimBitmap(combinedBitmap);
        return combinedBitmap;
    }


    /**
     * Order matters here. The flattened image is stored in AppConstants.savedBitmap and written to
     * disk before SaveShare starts. finish() then removes this editor, so stickers and effects
     * cannot be edited again. When the write fails, the editor stays open.
     */
    public final void saveAndShare()
    {
        Bitmap combinedBitmap = captureView(saveFrame);
        // The bitmap is stored before the write, so SaveShare reads the same flattened image that
        // was written to disk.
        AppConstants.savedBitmap = combinedBitmap;
        if (!saveBitmap(combinedBitmap)) {
            return;
        }
        startActivity(new Intent(Image_Edit_Activity2.this,SaveShare.class));
        finish();
    }

    /**
     * Every toolbar case except the text one toggles its panel and hides the other two, so at most
     * one bottom panel is visible.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.btn_effect :
                // Each toolbar action first takes the current sticker out of edit mode.
                editCallback.deselectSticker();
                overlayList.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                if (effectListLayout.getVisibility() == View.VISIBLE)
                    effectListLayout.setVisibility(View.GONE);
                else
                    effectListLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_overlay :
                editCallback.deselectSticker();
                effectListLayout.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                if (overlayList.getVisibility() == View.VISIBLE)
                    overlayList.setVisibility(View.GONE);
                else {
                    // Overlays are reloaded only when the panel opens, not when it closes.
                    loadOverlays();
                    overlayList.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.btn_text :
                editCallback.deselectSticker();
                hidePanels();
                // A fresh dialog each time. Its onCreate rebinds the shared text fields and resets
                // the texture list, fonts and seek bar.
                dailog = new TextDailog(Image_Edit_Activity2.this);

                // A transparent window background leaves only the dialog layout's own drawing
                // visible.
                dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dailog.setCanceledOnTouchOutside(true);
                dailog.show();
                break;

            case R.id.btn_sticker :
                editCallback.deselectSticker();
                overlayList.setVisibility(View.GONE);
                effectListLayout.setVisibility(View.GONE);
                if (stickerList.getVisibility() == View.VISIBLE)
                    stickerList.setVisibility(View.GONE);
                else {
                    showStickerPanel();
                    stickerList.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.btn_save :
                // Set before the save is attempted, so it stays true even when the write fails and
                // the editor stays open.
                savePending = true;
                // Edit mode is cleared and the panels are hidden before saveAndShare captures
                // saveFrame.
                editCallback.deselectSticker();
                hidePanels();
                saveAndShare();
                break;

            case R.id.save_frame :
                editCallback.deselectSticker();
                break;

            // Each effect case runs editedImage through the same EffectFilters call that its
            // thumbnail received in bindEffectButtons.
            case R.id.ef_original :
                EffectFilters.applyOriginal(editedImage);
                break;

            case R.id.ef1 :
                EffectFilters.applyEffect1(editedImage);
                break;

            case R.id.ef2 :
                EffectFilters.applyEffect2(editedImage);
                break;

            case R.id.ef3 :
                EffectFilters.applyEffect3(editedImage);
                break;

            case R.id.ef4 :
                EffectFilters.applyEffect4(editedImage);
                break;

            case R.id.ef5 :
                EffectFilters.applyEffect5(editedImage);
                break;

            case R.id.ef6 :
                EffectFilters.applyEffect6(editedImage);
                break;

            case R.id.ef7 :
                EffectFilters.applyEffect7(editedImage);
                break;

            case R.id.ef8 :
                EffectFilters.applyEffect8(editedImage);
                break;

            case R.id.ef9 :
                EffectFilters.applyEffect9(editedImage);
                break;

            case R.id.ef10 :
                EffectFilters.applyEffect10(editedImage);
                break;

            case R.id.ef11 :
                EffectFilters.applyEffect11(editedImage);
                break;

            case R.id.ef12 :
                EffectFilters.applyEffect12(editedImage);
                break;

            case R.id.ef13 :
                EffectFilters.applyEffect13(editedImage);
                break;

            case R.id.ef14 :
                EffectFilters.applyEffect14(editedImage);
                break;

            case R.id.ef15 :
                EffectFilters.applyEffect15(editedImage);
                break;
        }
    }



    // Text Edit Panel
    public class TextDailog extends Dialog implements View.OnClickListener {
        /**
         * Host activity, used for the font loader, toasts, the adapter context and the
         * input-method service.
         */
        public Activity activity;


        /**
         * Built with the editor activity as its context. The dialog runs as an inner class so it
         * can write the editor's fields directly.
         */
        public TextDailog(Activity a) {

            super(a);
            this.activity = a;
        }

        /**
         * Binds the dialog views into the outer activity's fields and installs the texture, font,
         * size, shader and emboss handlers. requestWindowFeature has to be called before
         * setContentView.
         */
        @Override
        public void onCreate(Bundle savedInstancestate) {
            super.onCreate(savedInstancestate);

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Utils.setEnabled(true);
            setContentView(R.layout.custom_dailog);
            maintxt = findViewById(R.id.ET_text);
            editLayer = findViewById(R.id.ll_Editlayer);
            doneView = findViewById(R.id.ed_done);
            doneView.setOnClickListener(this);
            previewText = findViewById(R.id.TV_Text);
            closeButton = findViewById(R.id.dailog_close);
            colorPickButton = findViewById(R.id.colorpic);
            backColorButton = findViewById(R.id.text_back_color);
            closeButton.setOnClickListener(this);
            colorPickButton.setOnClickListener(this);
            backColorButton.setOnClickListener(this);
            editTextButton = findViewById(R.id.edittxt);
            editTextButton.setOnClickListener(this);
            applyButton = findViewById(R.id.btn);
            maskModeGroup = findViewById(R.id.rg);
            textFrame = findViewById(R.id.FLText);
            dataLayout = findViewById(R.id.setdata);
            textPanelIcon = findViewById(R.id.imageView1);
            opacityseekbar = findViewById(R.id.opacity1);
            textureList = findViewById(R.id.hlvTexture);
            // The close button is visible from the start, so the user can finish the dialog at
            // once. That path captures whatever the preview frame shows.
            closeButton.setVisibility(View.VISIBLE);
            // Add editText Textures
            loadTextureAssets("textture");
            // Positions in this adapter match textureFiles, which the click handler below depends
            // on.
            textureAdapter = new TextureAdapter(textureFiles, Image_Edit_Activity2.this);
            textureList.setAdapter(textureAdapter);
            textureList.setVisibility(View.VISIBLE);
            textureList.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
                {
                    // Position 0 removes any shader instead of loading a texture. Setting the same
                    // text again makes the view lay out and redraw with the plain paint.
                    if (pos == 0) {
                        previewText.getPaint().setShader(null);
                        previewText.setText(previewText.getText().toString());
                    } else {
                        AssetManager assetManager = getAssets();
                        // The asset is opened by the stored folder/name path, and
                        // try-with-resources closes the stream after decoding. Read errors are
                        // only logged, and the preview keeps its previous look.
                        try (InputStream inputStream = assetManager.open(textureFiles.get(pos))) {
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            applyBitmapShader(bitmap);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });
            // fontList must be filled before FontAdapter is built from it.
            loadFonts();
            fontspinner = findViewById(R.id.spinnerFont);
            mFontAdapter = new FontAdapter(activity, fontList, "Font");
            fontspinner.setAdapter(mFontAdapter);
            fontspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Positions 0 to 23 map to getFont1 to getFont24, in the same order as
                    // loadFonts. Any other position leaves the typeface unchanged.
                    if (position == 0) {
                        previewText.setTypeface(FontLoader.getFont1(activity));
                    } else if (position == 1) {
                        previewText.setTypeface(FontLoader.getFont2(activity));
                    } else if (position == 2) {
                        previewText.setTypeface(FontLoader.getFont3(activity));
                    } else if (position == 3) {
                        previewText.setTypeface(FontLoader.getFont4(activity));
                    } else if (position == 4) {
                        previewText.setTypeface(FontLoader.getFont5(activity));
                    } else if (position == 5) {
                        previewText.setTypeface(FontLoader.getFont6(activity));
                    } else if (position == 6) {
                        previewText.setTypeface(FontLoader.getFont7(activity));
                    } else if (position == 7) {
                        previewText.setTypeface(FontLoader.getFont8(activity));
                    } else if (position == 8) {
                        previewText.setTypeface(FontLoader.getFont9(activity));
                    } else if (position == 9) {
                        previewText.setTypeface(FontLoader.getFont10(activity));
                    } else if (position == 10) {
                        previewText.setTypeface(FontLoader.getFont11(activity));
                    } else if (position == 11) {
                        previewText.setTypeface(FontLoader.getFont12(activity));
                    } else if (position == 12) {
                        previewText.setTypeface(FontLoader.getFont13(activity));
                    } else if (position == 13) {
                        previewText.setTypeface(FontLoader.getFont14(activity));
                    } else if (position == 14) {
                        previewText.setTypeface(FontLoader.getFont15(activity));
                    } else if (position == 15) {
                        previewText.setTypeface(FontLoader.getFont16(activity));
                    } else if (position == 16) {
                        previewText.setTypeface(FontLoader.getFont17(activity));
                    } else if (position == 17) {
                        previewText.setTypeface(FontLoader.getFont18(activity));
                    } else if (position == 18) {
                        previewText.setTypeface(FontLoader.getFont19(activity));
                    } else if (position == 19) {
                        previewText.setTypeface(FontLoader.getFont20(activity));
                    } else if (position == 20) {
                        previewText.setTypeface(FontLoader.getFont21(activity));
                    } else if (position == 21) {
                        previewText.setTypeface(FontLoader.getFont22(activity));
                    } else if (position == 22) {
                        previewText.setTypeface(FontLoader.getFont23(activity));
                    } else if (position == 23) {
                        previewText.setTypeface(FontLoader.getFont24(activity));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            originalText = previewText.getText().toString();
            sizeseekBar = findViewById(R.id.size);
            // Gives a range of 0 to 70 with a start of 30, matching the textSize default. Progress
            // 0 produces zero-size text.
            sizeseekBar.setMax(70);
            sizeseekBar.setProgress(30);
            sizeseekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Each change also updates the shared textSize field. The single-argument
                    // setTextSize reads the value as scaled pixels.
                    textSize = i;
                    previewText.setTextSize(textSize);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Chooses one of three ShaderFactory shaders at random and sizes it to the preview's
            // current width and height. nextInt(3) returns 0, 1 or 2, so each branch is chosen
            // with equal odds.
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textWidth = previewText.getWidth();
                    textHeight = previewText.getHeight();
                    shaderProvider = new ShaderFactory(activity, new Point(textWidth, textHeight));
                    int ran = random.nextInt(3);
                    if (ran == 0) {
                        currentShader = shaderProvider.createShader1();
                        // Each branch shows typedText again, so the shader is applied to the
                        // committed text.
                        previewText.setText(typedText);
                    } else if (ran == 1) {
                        currentShader = shaderProvider.createShader2();
                        previewText.setText(typedText);
                    } else {
                        currentShader = shaderProvider.createShader3();
                        previewText.setText(typedText);
                    }
                    // Puts the view on a software layer before setting the shader on its paint,
                    // the same order that applyBitmapShader uses.
                    previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    previewText.getPaint().setShader(currentShader);
                }
            });
            // Normal removes any mask filter. Emboss and deboss each set an EmbossMaskFilter built
            // from a light direction, ambient 0.8, specular 8 or 13, and blur radius 7.
            maskModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_normal) {
                        previewText.getPaint().setMaskFilter(null);
                    } else if (checkedId == R.id.rb_emboss) {
                        EmbossMaskFilter emboss = new EmbossMaskFilter(
                                new float[]{1f, 5f, 1f}, 0.8f, 8, 7f);
                        previewText.getPaint().setMaskFilter(emboss);
                    } else if (checkedId == R.id.rb_deboss) {
                        EmbossMaskFilter deboss = new EmbossMaskFilter(
                                new float[]{0f, -1f, .5f}, 0.8f, 13, 7f);
                        previewText.getPaint().setMaskFilter(deboss);
                    }
                }
            });
            // This icon dismisses the dialog without adding a sticker. After done, this icon is
            // hidden.
            textPanelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }

        /**
         * Handles the close, colour, edit and done buttons. Only the close case turns the preview
         * into a sticker.
         */
        @Override
        public void onClick(View v)
        {
            switch (v.getId()) {
                case R.id.dailog_close: {

                    // The close button captures the preview frame, adds it to the editor as a
                    // sticker, and then dismisses the dialog. The capture has to happen while the
                    // dialog's views are still laid out.
                    textBitmap = captureText(textFrame);
                    addTextSticker();
                    dismiss();
                }
                break;
                case R.id.colorpic: {
                    // Both colour pickers refuse to open until the preview has some text.
                    if (previewText.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    } else {
                        showTextColorPicker();
                    }
                }
                break;
                case R.id.text_back_color: {
                    if (previewText.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    } else {
                        showBackgroundColorPicker();
                    }

                }
                break;

                // Switches to the typing layer and hides the close button and the style controls
                // until done is pressed.
                case R.id.edittxt: {
                    editLayer.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.GONE);
                }
                break;
                case R.id.ed_done: {
                    // Empty input only shows an error on the field. The typing layer stays open.
                    if (maintxt.getText().toString().isEmpty()) {

                        maintxt.setError("Please Enter Text");
                    } else {
                        // Hides the soft keyboard using the done view's window token, then
                        // restores the style panel.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(doneView.getWindowToken(), 0);
                        editLayer.setVisibility(View.GONE);
                        closeButton.setVisibility(View.VISIBLE);
                        textPanelIcon.setVisibility(View.GONE);
                        dataLayout.setVisibility(View.VISIBLE);
                        // Runs after the panel switch, so the preview shows the new text once the
                        // styling controls reappear.
                        commitText();
                    }
                }
                break;
            }
        }

        /**
         * Saves the typed text for the shader button, shows it in the preview, and clears the
         * input so the next edit starts empty.
         */
        public final void commitText() {
            typedText = maintxt.getText().toString();
            previewText.setText(maintxt.getText().toString());
            maintxt.getText().clear();
        }

        /**
         * Same selection rule as the image-sticker path: the old sticker leaves edit mode before
         * the new one enters it.
         */
        public final void selectSticker(StickerView stickerView) {
            if (currentSticker != null) {
                currentSticker.setInEdit(false);
            }
            currentSticker = stickerView;
            stickerView.setInEdit(true);
        }

        /**
         * Wraps textBitmap in a new StickerView with the same remove, select and bring-to-front
         * handling as image stickers, adds it to saveFrame and stickerviews, and selects it.
         */
        public final void addTextSticker() {


            final StickerView stickerView = new StickerView(Image_Edit_Activity2.this);
            stickerView.setBitmap(textBitmap);

            stickerView.setOperationListener(new StickerView.OperationListener() {


                @Override
                public void onRemove() {
                    stickerviews.remove(stickerView);
                    saveFrame.removeView(stickerView);
                }


                @Override
                public void onSelect(StickerView stickerView) {
                    currentSticker.setInEdit(false);
                    currentSticker = stickerView;
                    currentSticker.setInEdit(true);
                }

                @Override
                public void onBringToFront(StickerView stickerView)
                {
                    // Moves this sticker to the end of stickerviews, unless it is already last.
                    final int position = stickerviews.indexOf(stickerView);
                    if (position == stickerviews.size() - 1)
                        return;

                    View bringToFront = stickerviews.remove(position);
                    stickerviews.add(stickerviews.size(), bringToFront);
                }
            });


            FrameLayout.LayoutParams attr = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            saveFrame.addView(stickerView, attr);

            stickerviews.add(stickerView);

            // select it in the edit mode
            selectSticker(stickerView);
        }

        /**
         * Opens a circular colour wheel with density 12, starting at textColor. OK clears any mask
         * filter and shader so the chosen flat text colour is visible, and cancel changes nothing.
         */
        public final void showTextColorPicker() {
            ColorPickerDialogBuilder.with(Image_Edit_Activity2.this)
                    .initialColor(textColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setOnColorChangedListener(new ColorChangeListener() {
                        @Override
                        public void onColorChanged(int selectedColor) {
                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors) {
                            previewText.getPaint().setMaskFilter(null);
                            previewText.getPaint().setShader(null);
                            previewText.setTextColor(lastSelectedColor);

                            // Builds a list of the picker's colours as upper-case hex strings. For
                            // example, 0xFFFF0000 becomes the line #FFFF0000. Null slots are
                            // skipped.
                            StringBuilder builder = null;

                            if (allColors != null) {
                                for (Integer color : allColors) {
                                    if (color != null) {
                                        if (builder == null)
                                            builder = new StringBuilder("Color List:");

                                        builder.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                    }
                                }
                            }
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .showColorEdit(true)
                    .setColorEditTextColor(Image_Edit_Activity2.this.getResources().getColor(R.color.colorPrimary))
                    .build().show();
        }

        /**
         * Same picker setup as the text colour picker. OK sets the preview's background colour and
         * also clears the text shader and mask filter.
         */
        public final void showBackgroundColorPicker() {
            ColorPickerDialogBuilder.with(Image_Edit_Activity2.this)
                    .initialColor(textColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setOnColorChangedListener(new ColorChangeListener() {
                        @Override
                        public void onColorChanged(int selectedColor) {
                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors) {
                            previewText.getPaint().setMaskFilter(null);
                            previewText.getPaint().setShader(null);
                            previewText.setBackgroundColor(lastSelectedColor);

                            StringBuilder builder = null;

                            if (allColors != null) {
                                for (Integer color : allColors) {
                                    if (color != null) {
                                        if (builder == null)
                                            builder = new StringBuilder("Color List:");

                                        builder.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                    }
                                }
                            }
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .showColorEdit(true)
                    .setColorEditTextColor(Image_Edit_Activity2.this.getResources().getColor(R.color.colorPrimary))
                    .build().show();
        }

        /**
         * Draws textFrame and trims it to its visible pixels. The result becomes textBitmap and is
         * null if nothing visible was drawn.
         */
        public final Bitmap captureText(View view) {
            Bitmap combinedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas combinedCanvas = new Canvas(combinedBitmap);
            view.draw(combinedCanvas);
            combinedBitmap = trimBitmap(combinedBitmap);
            return combinedBitmap;
        }

        /**
         * The dialog's own copy of the activity's trimming routine. captureText calls this one. It
         * returns the same inclusive bounding-box crop, or null when every pixel is transparent.
         */
        public Bitmap trimBitmap(Bitmap source) {
            int firstX = source.getWidth();
            int firstY = source.getHeight();
            int lastX = -1;
            int lastY = -1;
            // bounding box of all pixels that are not fully transparent
            for (int y = 0; y < source.getHeight(); y++) {
                for (int x = 0; x < source.getWidth(); x++) {
                    if (Color.alpha(source.getPixel(x, y)) > 0) {
                        if (x < firstX) {
                            firstX = x;
                        }
                        if (x > lastX) {
                            lastX = x;
                        }
                        if (y < firstY) {
                            firstY = y;
                        }
                        if (y > lastY) {
                            lastY = y;
                        }
                    }
                }
            }
            if ((lastX >= firstX) && (lastY >= firstY)) {
                return Bitmap.createBitmap(source, firstX, firstY, (lastX - firstX) + 1, (lastY - firstY) + 1);
            }
            return null;
        }


        public final void applyBitmapShader(Bitmap bitmap) {
            // REPEAT in both directions tiles the texture across the glyphs. A 64-pixel-wide
            // texture repeats every 64 pixels along the text.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            previewText.getPaint().setShader(bitmapShader);
        }

        /**
         * Starts a new list and adds every entry listed under the given asset folder as a
         * folder/name path, in the order AssetManager returns them. A listing error is logged and
         * leaves the list empty.
         */
        public final void loadTextureAssets(String baseFolder) {
            textureFiles = new ArrayList<>();
            textureFiles.clear();
            AssetManager assetManager = getResources().getAssets();
            try {
                String[] files = assetManager.list(baseFolder);
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        textureFiles.add(baseFolder + "/" + files[i]);
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Loads the 24 typefaces in spinner order using the application context. The spinner
         * handler maps each position back to the matching FontLoader call.
         */
        public final void loadFonts() {
            fontList = new ArrayList<>();
            fontList.add(FontLoader.getFont1(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont2(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont3(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont4(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont5(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont6(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont7(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont8(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont9(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont10(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont11(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont12(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont13(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont14(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont15(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont16(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont17(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont18(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont19(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont20(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont21(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont22(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont23(Image_Edit_Activity2.this.getApplicationContext()));
            fontList.add(FontLoader.getFont24(Image_Edit_Activity2.this.getApplicationContext()));
        }
    }


}
