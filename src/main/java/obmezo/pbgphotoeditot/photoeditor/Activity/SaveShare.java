/*
 * Shows the image saved at AppConstants.savedImagePath, opens a full-screen preview when it is
 * tapped, and shares it through ACTION_SEND intents. onCreate may load an interstitial ad, sets
 * imageFile from the saved path, and then calls initViews. initViews makes this activity the click
 * listener for every button, so onClick handles all of them by switching on the view id. Each
 * app-specific branch builds a FileProvider URI from imageFile, so imageFile must be set before
 * any tap arrives.
 */
package obmezo.pbgphotoeditot.photoeditor.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;

import obmezo.pbgphotoeditot.photoeditor.R;

import unnamed.AppConstants;

public class SaveShare extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton, homeButton, finalImage, whatsappButton, facebookButton, instagramButton, hikeButton, moreButton, twitterButton;
    public TextView imagePathView;
    public Intent shareIntent;
    /**
     * Assigned once in onCreate, before initViews attaches the listeners; every app-specific share
     * branch passes it to FileProvider.
     */
    public File imageFile;
    /**
     * Overwritten on each app-specific share tap with the content URI for imageFile, and attached
     * to the intent only on Android N and later.
     */
    public Uri shareUri;


    /**
     * Must run after setContentView, because each findViewById resolves against
     * activity_save_share and would return null before it.
     */
    public final void initViews() {
        backButton = findViewById(R.id.Iv_back_save);
        backButton.setOnClickListener(this);

        homeButton = findViewById(R.id.Iv_home);
        homeButton.setOnClickListener(this);

        finalImage = findViewById(R.id.finalimg);

        // The preview and the path label below both read AppConstants.savedImagePath, so they show
        // the most recently saved image.
        finalImage.setImageURI(Uri.parse(AppConstants.savedImagePath));

        // Tapping the image opens a full-screen preview dialog
        finalImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A translucent-themed dialog sized to the display metrics in pixels covers the
                // whole screen as a preview.
                final Dialog dialog = new Dialog(SaveShare.this, android.R.style.Theme_Translucent);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // Reads the display size in pixels so that setLayout below can stretch the dialog
                // window to full screen.
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.activity_full_screen_view1);
                dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
                // Lets a tap outside the dialog content close the preview.
                dialog.setCanceledOnTouchOutside(true);
                ((ImageView) dialog.findViewById(R.id.iv_image)).setImageURI(Uri.parse(AppConstants.savedImagePath));
                dialog.show();
            }
        });

        imagePathView = findViewById(R.id.tvFinalImagePath);
        // A TextView must be selected for marquee scrolling, which lets a long file path scroll if
        // the layout enables it.
        imagePathView.setSelected(true);
        imagePathView.setText(AppConstants.savedImagePath);

        whatsappButton = findViewById(R.id.iv_whatsapp);
        whatsappButton.setOnClickListener(this);

        facebookButton = findViewById(R.id.iv_facebook);
        facebookButton.setOnClickListener(this);

        instagramButton = findViewById(R.id.iv_instragram);
        instagramButton.setOnClickListener(this);

        hikeButton = findViewById(R.id.iv_Hike);
        hikeButton.setOnClickListener(this);

        moreButton = findViewById(R.id.iv_more);
        moreButton.setOnClickListener(this);

        twitterButton = findViewById(R.id.iv_tiwetter);
        twitterButton.setOnClickListener(this);


        // The blink animation on the home button starts once here, and R.anim.blink defines its
        // timing and repetition.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        homeButton.startAnimation(anim);

    }

    /**
     * Dispatches on the clicked view's id; an id with no matching case falls through the switch,
     * and nothing happens.
     */
    @Override
    public void onClick(View view) {
        shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        shareIntent.putExtra("android.intent.extra.TEXT", AppConstants.shareText + " Created By : " + AppConstants.creatorName);
        shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(AppConstants.savedImagePath)));
        switch (view.getId()) {
            case R.id.Iv_back_save:
                onBackPressed();
                return;
            case R.id.Iv_home:
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // pressing back from My_Creation_Activity won't return to this screen.
                Intent homeIntent = new Intent(SaveShare.this, My_Creation_Activity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
                finish();
                return;
            case R.id.iv_Hike:
                // getUriForFile throws IllegalArgumentException if imageFile lies outside the
                // paths configured for this provider authority, and this call runs before the try
                // block.
                this.shareUri = FileProvider.getUriForFile(this, "obmezo.pbgphotoeditot.photoeditor.fileprovider", this.imageFile);
                Intent hikeshareintent = new Intent(Intent.ACTION_SEND);
                hikeshareintent.setType("image/*");
                hikeshareintent.putExtra(android.content.Intent.EXTRA_TEXT, AppConstants.shareText + " Created By : " + AppConstants.creatorName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    hikeshareintent.putExtra(Intent.EXTRA_STREAM, this.shareUri);
                } else {
                    hikeshareintent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConstants.savedImagePath)));
                }
                // setPackage limits delivery to one app; if that app is missing, startActivity
                // throws ActivityNotFoundException, which is caught here to show a toast instead
                // of crashing.
                try {
                    hikeshareintent.setPackage("com.bsb.hike");
                    startActivity(hikeshareintent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Hike doesn't installed", Toast.LENGTH_LONG).show();
                }
                return;
            // Same steps as the Hike branch, sent to the Facebook app package.
            case R.id.iv_facebook:
                this.shareUri = FileProvider.getUriForFile(this, "obmezo.pbgphotoeditot.photoeditor.fileprovider", this.imageFile);
                Intent fbIntent = new Intent("android.intent.action.SEND");
                fbIntent.setType("image/*");
                fbIntent.putExtra("android.intent.extra.TEXT", AppConstants.shareText + " Created By : " + AppConstants.creatorName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fbIntent.putExtra("android.intent.extra.STREAM", this.shareUri);
                } else {
                    fbIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(AppConstants.savedImagePath)));
                }
                try {
                    fbIntent.setPackage("com.facebook.katana");
                    startActivity(fbIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                return;

            // Same steps as the Hike branch, sent to the Instagram app package.
            case R.id.iv_instragram:
                this.shareUri = FileProvider.getUriForFile(this, "obmezo.pbgphotoeditot.photoeditor.fileprovider", this.imageFile);
                Intent instaIntent = new Intent("android.intent.action.SEND");
                instaIntent.setType("image/*");
                instaIntent.putExtra("android.intent.extra.TEXT", AppConstants.shareText + " Created By : " + AppConstants.creatorName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    instaIntent.putExtra("android.intent.extra.STREAM", this.shareUri);
                } else {
                    instaIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(AppConstants.savedImagePath)));
                }
                try {
                    instaIntent.setPackage("com.instagram.android");
                    startActivity(instaIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Instragram doesn't installed", Toast.LENGTH_LONG).show();
                }
                return;

            // Always attaches a content URI, whatever the API level, and lets the system chooser
            // pick the target, so this branch needs no missing-app handling.
            case R.id.iv_more:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.TEXT", AppConstants.moreShareText + " Create By : " + AppConstants.creatorName);
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), "obmezo.pbgphotoeditot.photoeditor.fileprovider", new File(AppConstants.savedImagePath)));
                startActivity(Intent.createChooser(intent, "Share Image using"));
                return;
            // Same steps as the Hike branch, sent to the Twitter app package.
            case R.id.iv_tiwetter:
                this.shareUri = FileProvider.getUriForFile(this, "obmezo.pbgphotoeditot.photoeditor.fileprovider", this.imageFile);
                Intent twitterintent = new Intent("android.intent.action.SEND");
                twitterintent.setType("image/*");
                twitterintent.putExtra("android.intent.extra.TEXT", AppConstants.shareText + " Created By : " + AppConstants.creatorName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    twitterintent.putExtra("android.intent.extra.STREAM", this.shareUri);
                } else {
                    twitterintent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(AppConstants.savedImagePath)));
                }
                try {
                    twitterintent.setPackage("com.twitter.android");
                    startActivity(twitterintent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Twitter doesn't installed", Toast.LENGTH_LONG).show();
                }
                return;
            // Same steps as the Hike branch, sent to the WhatsApp app package.
            case R.id.iv_whatsapp:
                this.shareUri = FileProvider.getUriForFile(this, "obmezo.pbgphotoeditot.photoeditor.fileprovider", this.imageFile);
                Intent whatsappIntent = new Intent("android.intent.action.SEND");
                whatsappIntent.setType("image/*");
                whatsappIntent.putExtra("android.intent.extra.TEXT", AppConstants.shareText + " Created By : " + AppConstants.creatorName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    whatsappIntent.putExtra("android.intent.extra.STREAM", this.shareUri);
                } else {
                    whatsappIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(AppConstants.savedImagePath)));
                }
                try {
                    whatsappIntent.setPackage("com.whatsapp");
                    startActivity(whatsappIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }


    /**
     * Assigns imageFile before initViews, so the share listeners never see it null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_share);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // An ad is requested only while savePending is true. The flag is cleared only when the
        // user dismisses the ad, so after a failed load the next visit tries again.
        if (Image_Edit_Activity2.savePending) {
            final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Image_Edit_Activity2.savePending = false;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    String err = "Interstitial ad failed to load: " + adError.getErrorMessage();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shows the ad as soon as it finishes loading, which can be at any point after
                    // onCreate returns.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };

            // loadAd returns at once; the load result comes later through the listener callbacks
            // above.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }

        this.imageFile = new File(AppConstants.savedImagePath);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
    }


}
