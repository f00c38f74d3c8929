/*
 * Runs a one-screen sketch editor: it takes the bitmap left in CroperClassExample.mBitmap, draws
 * it through colour-matrix filters into backgroundImage inside the rel canvas, and lets the user
 * change the canvas background, place sticker images on the jangoo views and save the canvas as a
 * PNG. Shared state sits in static bitmaps: maskingBitmap is the base that filters, flips and
 * masks read, and maskingColor holds the latest preview, which the Ok buttons copy into
 * maskingBitmap. Toolbar buttons only switch which horizontal list is visible, and a list click
 * uses its position as an index into a resource array. Touches on a sticker view pass through
 * scale, rotate and move detectors that update shared fields, and onTouch then rebuilds one matrix
 * from those fields. Saving captures rel's drawing cache, then shows a loaded interstitial or
 * opens MyWork.
 */
package com.lanmevo.sketchart.blackandwhite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * One Activity holds the whole editor and is itself the touch listener for the sticker views; most
 * fields are view handles or small integer flags (1, 2, 3) that click handlers set and that later
 * actions read to choose a source or a mode.
 */
public class MainActivity1 extends Activity implements View.OnTouchListener {

    /**
     * Ids for onCreateDialog1: 5 builds and shows a spinner, 3 dismisses the spinner held in
     * pDialog, and any other id does nothing and returns null.
     */
    public static final int progress_bar_type = 5;
    public static final int dismiss = 3;
    /**
     * Base bitmap read by FilterEffect, FilterEffect1, flip and makeMaskImage. Being static, it is
     * shared by every instance and keeps its value after the activity ends, until onCreate or a
     * picked image replaces it.
     */
    static Bitmap maskingBitmap;
    static Bitmap latestBitmap;
    static Bitmap maskingBubble;
    /**
     * Latest preview from makeMaskImage, makeMaskImageReset or flip; the Ok buttons copy it into
     * maskingBitmap, which is how a preview becomes the base for later filters.
     */
    static Bitmap maskingColor;
    static Bitmap masikingPaper;
    /**
     * Ids for the framework's managed dialogs: onCreateDialog builds the text dialog for 0 and the
     * text-sticker dialog for 1.
     */
    private static final int DLG_EXAMPLE1 = 0;
    private static final int DLG_EXAMPLE2 = 1;
    private static final String TAG = "DialogActivity";
    /**
     * View id given to the EditText in both text dialogs, so onPrepareDialog can find and clear it
     * each time a dialog is shown again.
     */
    private static final int TEXT_ID = 0;
    static Bitmap yourSelectedImage;
    static String str;
    /**
     * Luminance cutoff read by getColorMatrix4. The add and minus buttons move it by 10 and stop
     * at 120 and 0, which steps of 10 from the start of 70 hit exactly: five presses of add reach
     * 120, seven of minus reach 0. Being static, it carries over to a new instance.
     */
    static int thresh = 70;
    /**
     * Toggled between 1 and 2 by flip on each call.
     */
    static int frontFliper = 1;
    public static int shareImage;
    private ScaleGestureDetector mScaleDetector;
    private MoveGestureDetector mMoveDetector;
    private RotateGestureDetector mRotateDetector;
    private Matrix mMatrix = new Matrix();
    /**
     * Sticker scale shared by every sticker view; it starts at 0.4 and ScaleListener keeps it
     * between 0.1 and 10.
     */
    private float mScaleFactor = 0.4f;
    private float mRotationDegrees = 0.f;
    /**
     * Screen point where onTouch places the centre of the sticker image; onCreate starts it at the
     * display centre and MoveListener shifts it by each drag delta.
     */
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Image alpha handed to the touched view in onTouch; ShoveListener clamps it to 0..255.
     */
    private int mAlpha = 255;
    /**
     * Intrinsic size of the most recently chosen sticker drawable, used by onTouch to find the
     * image centre. One pair serves all sticker views, so a view touched after another sticker was
     * chosen is centred with the newer drawable's size.
     */
    private int mImageHeight = 10;
    private int mImageWidth = 10;
    RelativeLayout rel;
    ImageView backgroundImage;
    /**
     * Next sticker slot for a request 1111 result: 1 fills jangoo2, 2 fills jangoo3 and so on, up
     * to 10 filling jangoo11; at 11 all ten slots are used and only a toast appears.
     */
    int Ghost = 1;
    ImageView jangoo2, jangoo3, jangoo4, jangoo5, jangoo6, jangoo7, jangoo8, jangoo9, jangoo10, jangoo11;
    boolean vari = false;
    int check = 0;
    private float dx;
    private float dy;
    private float radius = 1.5f;
    String value;
    Drawable d;
    int style = 1;
    int style1 = 1;
    int style2 = 1;
    int style3 = 1;
    int dilogColor = Color.WHITE;
    int dilogColorFont;
    Button okButton;
    TextView removeCanvas;
    Button frontImage, backImage;
    Button crosButtonC, crosButtonP, crosButtonB, okButtonC, okButtonP, okButtonB;
    TextView alertText;
    Intent intent;
    Typeface tf;
    Bitmap thumbnail;
    Bitmap backGallary;
    int status;
    StickerTextView1 tv_sticker1;
    /**
     * Request code for the MediaStore gallery pick started by the gallery button; its result
     * decodes the chosen file into backGallary.
     */
    private int PICK_IMAGE_REQUEST = 1;
    Uri uri;
    SeekBar opacityBar, padding;
    StickerView object;
    int savePhoto;
    /**
     * cameraGallary picks the bitmap the blur listener uses: 1 thumbnail, 2 backGallary, 3 bitmap,
     * 4 yourSelectedImage.
     */
    int cameraGallary, n;
    File file;
    /**
     * Request code 20, compared as this.requestCode in onActivityResult because that method's
     * parameter of the same name hides the field; the matching result carries a Bitmap under the
     * data extra.
     */
    private final int requestCode = 20;
    int bi, b;
    Bitmap jan;
    int i;
    Button btnOPenSnapText, btnSaVE, btnDismiss, save;
    Bitmap bmp1, bmp2;
    Button Reset;
    PopupWindow popupWindow;
    View popupView;
    Button alertBox, italic, bold, boldItalic, normal;
    int shareImageIcon;
    Intent share, shareImageIntent;
    int flipper;
    int toast = 1;
    private int backpressDilog;
    /**
     * 1 after the threshold button, 2 after the old-style button; the reset button uses it to
     * choose between FilterEffect and FilterEffect1.
     */
    int ThreshHoldSelec = 1;
    float TextSize;
    int backGroundChecker;
    int backGroundButtonChecker = 1;
    int imageCroper;
    /**
     * Alternates between 1 and 2 on each removeCanvas click, to hide and then show the StickerView
     * controls.
     */
    int canvasRemove = 1;

    TextView col1, col2, col3, col4, col5, col6, col7;
    TextView font1, font2, font3, font4, font5, font6, font7, font8, font9;

    /**
     * Index of the last item picked in an effect list. The cross buttons set 25 and Reset sets 0;
     * only makeMaskImageReset reads it as an index, into maskingImages.
     */
    int mask = 25;
    int coloredAry = 1;
    int strongCheck;
    int sticker;
    int backFlipper = 1;
    /**
     * Blur radius handed to blur, which casts it to int: 1f gives radius 1, and 1.9f would give 1
     * as well.
     */
    float rate = 1f;
    /**
     * Unfiltered source image: taken from CroperClassExample.mBitmap in onCreate, replaced by a
     * request 1234 result, and replaced by a rescaled copy in makeMaskImageReset.
     */
    Bitmap bitmap;
    Bitmap bmp, croppedImage, newBitmap;
    Button fontStyleDisplay, fontColorDisplay;
    TextView scol1, scol2, scol3, scol4, scol5, scol6;
    Button scol7;
    int scolor, color;
    int croped;
    int maskingB, maskingC, maskingP;
    int type;
    private InterstitialAd mInterstitialAd;
    /**
     * One horizontal list per effect panel; a toolbar button shows one of them and hides others,
     * and an item click uses its position to index the matching resource array.
     */
    private HorizontalListView mHlvCustomList, backImagesArray, paperEffects, waterEffects, MaskingArry, BubbleEffects, GalaxyEffects, newEffectss;
    private String[] mCustomData = new String[]{"", "", "", "", "", "", "", "", "", "", "",
                                                "", "", "", "", "", "", "", "", "", "",
                                                "", "", "", "", "", "", "", "", "", "",
                                                "", ""};
    private String waterArry[] = {"", "", "", "", "", "", "", "", "", ""};
    Integer[] idss = new Integer[0], backImageIds = new Integer[0];
    /**
     * Fifteen entries, one per Paper id, so paper list positions 0..14 stay inside Paper; the
     * newEffectss adapter is built from this array as well.
     */
    private String PaperArry[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Paper textures indexed by paper list position; a click sets the chosen one as the canvas
     * background.
     */
    Integer[] Paper = {R.drawable.paper1,
            R.drawable.paper2,
            R.drawable.paper3,
            R.drawable.paper5,
            R.drawable.paper6,
            R.drawable.paper8,
            R.drawable.paper10,
            R.drawable.paper11,
            R.drawable.paper12,
            R.drawable.paper13,
            R.drawable.paper14,
            R.drawable.paper16,
            R.drawable.paper17,
            R.drawable.paper18,
            R.drawable.paper23
    };

    /**
     * Seventeen textures, matching the 17 entries of masking that the pixel-effect adapter is
     * built from; index 0 is also the texture that Reset blends with.
     */
    Integer[] maskingImages={R.drawable.a1,
            R.drawable.a2,
            R.drawable.a3,
            R.drawable.a4,
            R.drawable.a5,
            R.drawable.a6,
            R.drawable.a7,
            R.drawable.a8,
            R.drawable.a9,
            R.drawable.a10,
            R.drawable.a11,
            R.drawable.a12,
            R.drawable.a13,
            R.drawable.a14,
            R.drawable.a15,
            R.drawable.a16,
            R.drawable.a17};
    /**
     * Thirty-nine overlays, 25 plus 14, matching the 39 entries of BubbleArry that the bubble
     * adapter is built from.
     */
    Integer[] BubbleArrys = {R.drawable.overlay_pic1,
            R.drawable.overlay_pic2,
            R.drawable.overlay_pic3,
            R.drawable.overlay_pic4,
            R.drawable.overlay_pic5,
            R.drawable.overlay_pic6,
            R.drawable.overlay_pic7,
            R.drawable.overlay_pic8,
            R.drawable.overlay_pic9,
            R.drawable.overlay_pic10,
            R.drawable.overlay_pic11,
            R.drawable.overlay_pic12,
            R.drawable.overlay_pic13,
            R.drawable.overlay_pic14,
            R.drawable.overlay_pic15,
            R.drawable.overlay_pic16,
            R.drawable.overlay_pic17,
            R.drawable.overlay_pic18,
            R.drawable.overlay_pic19,
            R.drawable.overlay_pic20,
            R.drawable.overlay_pic21,
            R.drawable.overlay_pic22,
            R.drawable.overlay_pic23,
            R.drawable.overlay_pic24,
            R.drawable.overlay_pic25,
            R.drawable.vintage_pic1,
            R.drawable.vintage_pic2,
            R.drawable.vintage_pic3,
            R.drawable.vintage_pic4,
            R.drawable.vintage_pic5,
            R.drawable.vintage_pic6,
            R.drawable.vintage_pic7,
            R.drawable.vintage_pic8,
            R.drawable.vintage_pic9,
            R.drawable.vintage_pic10,
            R.drawable.vintage_pic11,
            R.drawable.vintage_pic12,
            R.drawable.vintage_pic13,
            R.drawable.vintage_pic14,
    };
    private String BubbleArry[] = {"", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "",
                                    "", "", "", "", "", "",
                                    "", "", "", "", "", "",
                                    "", "", "", "", "", "", "", "",
                                    "", "", "", "",
    };

    String backArry[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    String masking[] = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    String colorArray[] = new String[]{"", "", "", "", "", "", "", "",
                                       "", "", "", "", "", "", "", "",
                                       "", "", "", "", "", "", "", "",
                                       "", "", "", "", "", "", "", "",
                                       "", "", "", "", "", "", "", "",
                                       "", "", "", "", "", "", "", "",
                                       "", "", "", "", "", "", "", "",
                                       "", "", "", "", "", "", "", ""};
    Integer[] waterEffectsArry = new Integer[]{};
    /**
     * File of the last save, set just before writing; Share_image sends it once shareImageIcon is
     * 1.
     */
    File f = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.main_one);
        final Display display = getWindowManager().getDefaultDisplay();
        // The sticker focus starts at the display centre, so a 1080 by 1920 display gives (540,
        // 960).
        mFocusX = display.getWidth() / 2f;
        mFocusY = display.getHeight() / 2f;
        jangoo2 = findViewById(R.id.jangoo2);
        jangoo3 = findViewById(R.id.jangoo3);
        jangoo4 = findViewById(R.id.jangoo4);
        jangoo5 = findViewById(R.id.jangoo5);
        jangoo6 = findViewById(R.id.jangoo6);
        jangoo7 = findViewById(R.id.jangoo7);
        jangoo8 = findViewById(R.id.jangoo8);
        jangoo9 = findViewById(R.id.jangoo9);
        jangoo10 = findViewById(R.id.jangoo10);
        jangoo11 = findViewById(R.id.jangoo11);
        backgroundImage = findViewById(R.id.backgroundImage);
        opacityBar = findViewById(R.id.opacity);
        padding = findViewById(R.id.padding);
        crosButtonC = findViewById(R.id.crosButtonC);
        crosButtonP = findViewById(R.id.crosButtonP);
        crosButtonB = findViewById(R.id.crosButtonB);
        okButtonC = findViewById(R.id.okButtonC);
        okButtonP = findViewById(R.id.okButtonP);
        okButtonB = findViewById(R.id.okButtonB);
        frontImage = findViewById(R.id.frontImage);
        backImage = findViewById(R.id.backImage);

        // Sticker slots jangoo2 to jangoo10 and the opacity bar start hidden; a sticker choice or
        // a request 1111 result makes a slot visible.
        jangoo2.setVisibility(View.GONE);
        jangoo3.setVisibility(View.GONE);
        jangoo4.setVisibility(View.GONE);
        jangoo5.setVisibility(View.GONE);
        jangoo6.setVisibility(View.GONE);
        jangoo7.setVisibility(View.GONE);
        jangoo8.setVisibility(View.GONE);
        jangoo9.setVisibility(View.GONE);
        jangoo10.setVisibility(View.GONE);
        opacityBar.setVisibility(View.GONE);

        btnSaVE = findViewById(R.id.Save);
        rel = findViewById(R.id.Convas);
        removeCanvas = findViewById(R.id.removeCanvas);

        // Only jangoo2 gets the touch listener here; the other slots get it when a request 1111
        // result fills them.
        jangoo2.setOnTouchListener(this);
        Display display1 = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize measures the whole display without subtracting window decor; where the
        // method is absent, the NoSuchMethodError falls back to getSize.
        try {
            display1.getRealSize(size);
        } catch (NoSuchMethodError e) {
            display1.getSize(size);
        }

        int width = size.x;
        // The canvas takes the full width and the height divided by 1.3, truncated: 1920 / 1.3 is
        // about 1476.9, giving 1476 pixels, placed below the title bar.
        int height = (int) (size.y / 1.3);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.title_bar);
        rel.setLayoutParams(layoutParams);
        removeCanvas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hide call receives vari, which is false here; the toggle makes each click
                // undo the previous one.
                if (canvasRemove == 1) {
                    canvasRemove = 2;
                    StickerView.setControlItemsHidden(vari);
                } else if (canvasRemove == 2) {
                    canvasRemove = 1;
                    StickerView.setControlItemsVisible();
                }
            }
        });
        /*********************
         * Interstitial Ad
         **********************************/
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from resources, and the first ad is requested at once so it can be
        // loaded by the time save_image checks isLoaded.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.Admob_Interstial_Ad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After each ad closes, the next one is requested and MyWork opened, so a save
                // reaches MyWork whether or not an ad showed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Intent i = new Intent(MainActivity1.this, MyWork.class);
                startActivity(i);
            }
        });
        /*********************
         * Save Bitmap
         **********************************/
        btnSaVE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save_image();
            }
        });
        /*********************
         * Pick front image
         **********************************/
        frontImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 1234 comes back through onActivityResult and replaces the base image;
                // the camera button starts the same request.
                Intent intent = new Intent(MainActivity1.this, Camera_Gallary.class);
                startActivityForResult(intent, 1234);
            }
        });
        /*********************
         * Pick background image
         **********************************/
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 1235 only sets the decoded picture as the canvas background; the base
                // image stays as it is.
                Intent intent1 = new Intent(MainActivity1.this, Camera_Gallary.class);
                startActivityForResult(intent1, 1235);
            }
        });
        // 3 makes the blur listener work on bitmap, the start image.
        cameraGallary = 3;
        backGroundChecker = 3;
        flipper = 1;
        // The two masking fields share this one object until a filter, flip or mask makes a new
        // one. The first view uses FilterEffect1, the white-with-alpha look, not the threshold
        // look.
        bitmap = CroperClassExample.mBitmap;

        maskingColor = maskingBitmap = bitmap;
        imageCroper = 1;
        backgroundImage.setImageBitmap(FilterEffect1(maskingBitmap));
        padding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // The same margin goes on all four sides, so progress 20 insets the image 20
                // pixels from each edge. The cast works only while backgroundImage's layout params
                // are margin params.
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) backgroundImage.getLayoutParams();
                mlp.setMargins(progress, progress, progress, progress);
                backgroundImage.setLayoutParams(mlp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        opacityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Maps progress 0..255 to view alpha 0..1, so 128 gives about 0.5; only jangoo2 is
                // affected.
                jangoo2.setAlpha(i / 255f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mHlvCustomList = findViewById(R.id.hlvCustomList);
        waterEffects = findViewById(R.id.hlvCustomList1);
        paperEffects = findViewById(R.id.hlvCustomList2);
        newEffectss = findViewById(R.id.hlvCustomList6);
        BubbleEffects = findViewById(R.id.hlvCustomList3);
        backImagesArray = findViewById(R.id.backImagesArray);
        MaskingArry = findViewById(R.id.masking);
        GalaxyEffects = findViewById(R.id.galaxy);
        // newEffectss reuses the 15-entry PaperArry and the galaxy list the 17-entry masking,
        // while their clicks index the idss arrays held by CustomArrayAdapter4 and
        // MaskCustomArrayAdapter1.
        CustomArrayAdapter2 paperAdapter = new CustomArrayAdapter2(this, PaperArry);
        CustomArrayAdapter4 newEffectsAdapter = new CustomArrayAdapter4(this, PaperArry);
        CustomArrayAdapter3 bubbleAdapter = new CustomArrayAdapter3(this, BubbleArry);
        MaskCustomArrayAdapter maskingAdapter = new MaskCustomArrayAdapter(this, masking);
        MaskCustomArrayAdapter1 galaxyAdapter = new MaskCustomArrayAdapter1(this, masking);
        paperEffects.setAdapter(paperAdapter);
        BubbleEffects.setAdapter(bubbleAdapter);
        newEffectss.setAdapter(newEffectsAdapter);
        MaskingArry.setAdapter(maskingAdapter);
        GalaxyEffects.setAdapter(galaxyAdapter);
        backImagesArray.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Flag 1 marks a resource background; hiding backgroundImage leaves the chosen
                // resource as the only content of the canvas.
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundResource(backImageIds[i]);

            }
        });
        MaskingArry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                // Texture clicks only set the canvas background behind backgroundImage; none of
                // them change maskingBitmap, and the same holds for the galaxy, new-effect, paper
                // and bubble lists below.
                mask = i;
                rel.setBackgroundResource(maskingImages[i]);

            }
        });
        GalaxyEffects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                mask = i;
                rel.setBackgroundResource(MaskCustomArrayAdapter1.idss[i]);
            }
        });
        newEffectss.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                mask = i;
                rel.setBackgroundResource(CustomArrayAdapter4.idss[i]);
            }
        });
        okButtonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adopts the masked result from makeMaskImage as the base for later filters. Without
                // an Undo since the base last changed, maskingColor is the base itself.
                maskingBitmap = maskingColor;
                MaskingArry.setVisibility(View.INVISIBLE);
                okButtonC.setVisibility(View.INVISIBLE);
                crosButtonC.setVisibility(View.INVISIBLE);
            }
        });
        crosButtonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // makeMaskImage ignores its second and third arguments, so mask 25 does not change
                // the drawing: cancelling redraws the brightened multiply of the current base into
                // the view and maskingColor, without making it the base.
                mask = 25;
                makeMaskImage(backgroundImage, mask, coloredAry);
                MaskingArry.setVisibility(View.INVISIBLE);
                okButtonC.setVisibility(View.INVISIBLE);
                crosButtonC.setVisibility(View.INVISIBLE);
            }
        });
        paperEffects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                mask = i;
                // Both image filters give dark source pixels low alpha, so the chosen paper shows
                // through those parts of backgroundImage.
                rel.setBackgroundResource(Paper[i]);
            }
        });
        okButtonP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maskingBitmap = maskingColor;
                paperEffects.setVisibility(View.INVISIBLE);
                okButtonP.setVisibility(View.INVISIBLE);
                crosButtonP.setVisibility(View.INVISIBLE);

            }
        });
        crosButtonP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mask = 25;
                makeMaskImage(backgroundImage, mask, coloredAry);
                paperEffects.setVisibility(View.INVISIBLE);
                okButtonP.setVisibility(View.INVISIBLE);
                crosButtonP.setVisibility(View.INVISIBLE);

            }
        });

        BubbleEffects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                mask = i;
                rel.setBackgroundResource(BubbleArrys[i]);
            }
        });
        okButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maskingBitmap = maskingColor;
                BubbleEffects.setVisibility(View.INVISIBLE);
                okButtonB.setVisibility(View.INVISIBLE);
                crosButtonB.setVisibility(View.INVISIBLE);

            }
        });
        crosButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mask = 25;
                makeMaskImage(backgroundImage, mask, coloredAry);
                BubbleEffects.setVisibility(View.INVISIBLE);
                okButtonB.setVisibility(View.INVISIBLE);
                crosButtonB.setVisibility(View.INVISIBLE);

            }
        });
        waterEffects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The water overlay goes into jangoo2 and the drawable's intrinsic size is
                // recorded so the next onTouch centres it; the matrix itself changes only when
                // jangoo2 is touched.
                opacityBar.setVisibility(View.VISIBLE);
                jangoo2.setVisibility(View.VISIBLE);
                jangoo2.setImageResource(waterEffectsArry[i]);
                d = getResources().getDrawable(waterEffectsArry[i]);
                mImageHeight = d.getIntrinsicHeight();
                mImageWidth = d.getIntrinsicWidth();
                okButtonC.setVisibility(View.INVISIBLE);
                crosButtonC.setVisibility(View.INVISIBLE);
                okButtonP.setVisibility(View.INVISIBLE);
                crosButtonP.setVisibility(View.INVISIBLE);
                okButtonB.setVisibility(View.INVISIBLE);
                crosButtonB.setVisibility(View.INVISIBLE);
            }
        });
        mHlvCustomList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                jangoo2.setVisibility(View.VISIBLE);
                jangoo2.setImageResource(idss[i]);
                opacityBar.setVisibility(View.VISIBLE);
                // Every pick from this list reuses jangoo2, so a new sticker replaces the one
                // shown there before.
                d = getResources().getDrawable(idss[i]);
                mImageHeight = d.getIntrinsicHeight();
                mImageWidth = d.getIntrinsicWidth();
                okButtonC.setVisibility(View.INVISIBLE);
                crosButtonC.setVisibility(View.INVISIBLE);
                okButtonP.setVisibility(View.INVISIBLE);
                crosButtonP.setVisibility(View.INVISIBLE);
                okButtonB.setVisibility(View.INVISIBLE);
                crosButtonB.setVisibility(View.INVISIBLE);
            }
        });


        /****
         * Find Buttons
         */
        Button gallary = findViewById(R.id.backGallary);
        Button backDilogColor = findViewById(R.id.backDilogColor);
        okButton = findViewById(R.id.okButton);
        Button pixelEffect = findViewById(R.id.pixelEffect);
        Button galaxy = findViewById(R.id.glaxyEffects);
        Button LOW = findViewById(R.id.threshhold);
        Button OLD = findViewById(R.id.threshhold2);
        Button camera = findViewById(R.id.changeImage);
        Button Stickers = findViewById(R.id.Stickers);
        Button WaterEffect = findViewById(R.id.WaterEffect);
        Button PaperEffect = findViewById(R.id.PaperEffect);
        Button moreEffects = findViewById(R.id.newEffects);
        Reset = findViewById(R.id.Reset);

        Button BubblesEffect = findViewById(R.id.BubbleEffect);
        Button add = findViewById(R.id.frontFlip);
        Button minus = findViewById(R.id.backFlip);
        Button reset = findViewById(R.id.resetThresh);
        Button F = findViewById(R.id.Flip);
        Button rotateBack = findViewById(R.id.RotateBack);
        Button Crop = findViewById(R.id.Crop);
        final LinearLayout lin = findViewById(R.id.backGroundImageSelection);
        okButton.setVisibility(View.INVISIBLE);
        gallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag 2 marks a gallery background; the picked image comes back under
                // PICK_IMAGE_REQUEST.
                backGroundChecker = 2;
                backImagesArray.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(intent,
                        PICK_IMAGE_REQUEST);
            }
        });
        Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 picks the first texture in maskingImages. Reset then hides its own
                // button, so it acts once per showing.
                mask = 0;
                makeMaskImageReset(backgroundImage, mask, coloredAry);
                Reset.setVisibility(View.GONE);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the background panel and its lists without changing the canvas.
                backGroundButtonChecker = 1;
                okButton.setVisibility(View.GONE);
                gallary.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                backImagesArray.setVisibility(View.GONE);
                MaskingArry.setVisibility(View.INVISIBLE);
            }
        });
        pixelEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each panel button shows its own list and hides the others, the step buttons and
                // the front and back pickers; this one opens the MaskingArry texture list.
                backGroundButtonChecker = 2;
                lin.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                gallary.setVisibility(View.INVISIBLE);
                MaskingArry.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                add.setVisibility(View.INVISIBLE);
                reset.setVisibility(View.INVISIBLE);
                minus.setVisibility(View.INVISIBLE);
                GalaxyEffects.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                waterEffects.setVisibility(View.INVISIBLE);
                paperEffects.setVisibility(View.INVISIBLE);
                opacityBar.setVisibility(View.INVISIBLE);
                BubbleEffects.setVisibility(View.INVISIBLE);
                frontImage.setVisibility(View.INVISIBLE);
                backImage.setVisibility(View.INVISIBLE);

            }
        });
        LOW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Threshold mode: FilterEffect reads thresh, and the add, minus and reset buttons
                // appear so the cutoff can be moved.
                ThreshHoldSelec = 1;
                backgroundImage.setImageBitmap(FilterEffect(maskingBitmap));
                backGroundButtonChecker = 2;
                lin.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                gallary.setVisibility(View.INVISIBLE);
                MaskingArry.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                newEffectss.setVisibility(View.INVISIBLE);
                add.setVisibility(View.VISIBLE);
                reset.setVisibility(View.VISIBLE);
                minus.setVisibility(View.VISIBLE);
                GalaxyEffects.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                waterEffects.setVisibility(View.INVISIBLE);
                paperEffects.setVisibility(View.INVISIBLE);
                opacityBar.setVisibility(View.INVISIBLE);
                BubbleEffects.setVisibility(View.INVISIBLE);
                frontImage.setVisibility(View.INVISIBLE);
                backImage.setVisibility(View.INVISIBLE);
            }
        });
        OLD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Old-style mode: FilterEffect1 does not read thresh. The step buttons still
                // appear; add and minus redraw with FilterEffect, while reset follows
                // ThreshHoldSelec and redraws with FilterEffect1.
                ThreshHoldSelec = 2;
                backgroundImage.setImageBitmap(FilterEffect1(maskingBitmap));
                backGroundButtonChecker = 2;
                lin.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                gallary.setVisibility(View.INVISIBLE);
                MaskingArry.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                newEffectss.setVisibility(View.INVISIBLE);
                add.setVisibility(View.VISIBLE);
                reset.setVisibility(View.VISIBLE);
                minus.setVisibility(View.VISIBLE);
                GalaxyEffects.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                waterEffects.setVisibility(View.INVISIBLE);
                paperEffects.setVisibility(View.INVISIBLE);
                opacityBar.setVisibility(View.INVISIBLE);
                BubbleEffects.setVisibility(View.INVISIBLE);
                frontImage.setVisibility(View.INVISIBLE);
                backImage.setVisibility(View.INVISIBLE);
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity1.this, Camera_Gallary.class);
                startActivityForResult(intent, 1234);
            }
        });
        galaxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backGroundButtonChecker = 2;
                lin.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                gallary.setVisibility(View.INVISIBLE);
                MaskingArry.setVisibility(View.INVISIBLE);
                GalaxyEffects.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                add.setVisibility(View.INVISIBLE);
                reset.setVisibility(View.INVISIBLE);
                minus.setVisibility(View.INVISIBLE);
                frontImage.setVisibility(View.INVISIBLE);
                backImage.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                waterEffects.setVisibility(View.INVISIBLE);
                paperEffects.setVisibility(View.INVISIBLE);
                opacityBar.setVisibility(View.INVISIBLE);
                BubbleEffects.setVisibility(View.INVISIBLE);
            }
        });
        Stickers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sticker panel: its clicks put the chosen drawable into jangoo2.
                backGroundButtonChecker = 1;
                lin.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.VISIBLE);
                backImagesArray.setVisibility(View.GONE);
                MaskingArry.setVisibility(View.INVISIBLE);
                add.setVisibility(View.INVISIBLE);
                reset.setVisibility(View.INVISIBLE);
                minus.setVisibility(View.INVISIBLE);
                waterEffects.setVisibility(View.INVISIBLE);
                paperEffects.setVisibility(View.INVISIBLE);
                BubbleEffects.setVisibility(View.INVISIBLE);
                newEffectss.setVisibility(View.INVISIBLE);
                frontImage.setVisibility(View.INVISIBLE);
                backImage.setVisibility(View.INVISIBLE);
            }
        });
        BubblesEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backGroundButtonChecker = 1;
                lin.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                backImagesArray.setVisibility(View.GONE);
                MaskingArry.setVisibility(View.INVISIBLE);
                add.setVisibility(View.INVISIBLE);
                reset.setVisibility(View.INVISIBLE);
                minus.setVisibility(View.INVISIBLE);
                waterEffects.setVisibility(View.INVISIBLE);
                paperEffects.setVisibility(View.INVISIBLE);
                BubbleEffects.setVisibility(View.VISIBLE);
                opacityBar.setVisibility(View.INVISIBLE);
                newEffectss.setVisibility(View.INVISIBLE);
                GalaxyEffects.setVisibility(View.INVISIBLE);
                frontImage.setVisibility(View.INVISIBLE);
                backImage.setVisibility(View.INVISIBLE);
            }
        });
        WaterEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backGroundButtonChecker = 1;
                lin.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                backImagesArray.setVisibility(View.GONE);
                MaskingArry.setVisibility(View.INVISIBLE);
                add.setVisibility(View.INVISIBLE);
                minus.setVisibility(View.INVISIBLE);
                waterEffects.setVisibility(View.VISIBLE);
                paperEffects.setVisibility(View.INVISIBLE);
                BubbleEffects.setVisibility(View.INVISIBLE);
                newEffectss.setVisibility(View.INVISIBLE);
                frontImage.setVisibility(View.INVISIBLE);
                backImage.setVisibility(View.INVISIBLE);
            }
        });
        PaperEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backGroundButtonChecker = 1;
                lin.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                backImagesArray.setVisibility(View.GONE);
                MaskingArry.setVisibility(View.INVISIBLE);
                add.setVisibility(View.INVISIBLE);
                reset.setVisibility(View.INVISIBLE);
                minus.setVisibility(View.INVISIBLE);
                waterEffects.setVisibility(View.INVISIBLE);
                paperEffects.setVisibility(View.VISIBLE);
                opacityBar.setVisibility(View.INVISIBLE);
                BubbleEffects.setVisibility(View.INVISIBLE);
                GalaxyEffects.setVisibility(View.INVISIBLE);
                newEffectss.setVisibility(View.INVISIBLE);
                frontImage.setVisibility(View.INVISIBLE);
                backImage.setVisibility(View.INVISIBLE);
            }
        });
        moreEffects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backGroundButtonChecker = 1;
                lin.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                backImagesArray.setVisibility(View.GONE);
                MaskingArry.setVisibility(View.INVISIBLE);
                add.setVisibility(View.INVISIBLE);
                reset.setVisibility(View.INVISIBLE);
                minus.setVisibility(View.INVISIBLE);
                waterEffects.setVisibility(View.INVISIBLE);
                newEffectss.setVisibility(View.VISIBLE);
                paperEffects.setVisibility(View.INVISIBLE);
                opacityBar.setVisibility(View.INVISIBLE);
                GalaxyEffects.setVisibility(View.INVISIBLE);
                BubbleEffects.setVisibility(View.INVISIBLE);
                frontImage.setVisibility(View.INVISIBLE);
                backImage.setVisibility(View.INVISIBLE);
            }
        });

        F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flipped copy becomes base and preview at once, and the view shows it
                // unfiltered, so the threshold or old-style look is gone until a filter button is
                // pressed again.
                maskingColor = maskingBitmap = flip(maskingBitmap);
                backgroundImage.setImageBitmap(maskingBitmap);
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps of 10 from 70 land on 0 exactly, so the guard stops there. The redraw
                // always uses FilterEffect, whatever mode ThreshHoldSelec records.
                if (thresh == 0) {
                    Toast.makeText(MainActivity1.this, "Minimum Reached", Toast.LENGTH_SHORT).show();
                } else {
                    thresh = thresh - 10;
                    backgroundImage.setImageBitmap(FilterEffect(maskingBitmap));
                }
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores 70 and redraws in the current mode: threshold (1) or old (2).
                thresh = 70;
                backgroundImage.setImageBitmap(ThreshHoldSelec == 1 ? FilterEffect(maskingBitmap)
                        : FilterEffect1(maskingBitmap));
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at 120, five steps above the start of 70; a higher thresh raises the
                // luminance cutoff in getColorMatrix4, so more of the image turns black.
                if (thresh == 120) {
                    Toast.makeText(MainActivity1.this, "Maximum Reached", Toast.LENGTH_SHORT).show();
                } else {
                    thresh = thresh + 10;
                    backgroundImage.setImageBitmap(FilterEffect(maskingBitmap));
                }
            }
        });
        rotateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotates the view, not its bitmap, by 90 degrees per press; maskingBitmap keeps
                // its orientation, so each filter redraws unrotated pixels into the rotated view.
                backgroundImage.setRotation(backgroundImage.getRotation() + 90);
            }
        });


        // Initial placement of the sticker image, centred on the screen
        final float imageRawHeight = mImageHeight * mScaleFactor;
        final float imageRawWidth = mImageWidth * mScaleFactor;

        // With the start values the drawable size is 10 by 10 and the scale 0.4, so the image is 4
        // by 4 and its top left sits 2 pixels up and left of the focus, at (538, 958) on a 1080 by
        // 1920 display.
        final float focusScreenX = mFocusX - imageRawWidth / 2;
        final float focusScreenY = mFocusY - imageRawHeight / 2;

        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postTranslate(focusScreenX, focusScreenY);
        jangoo2.setImageMatrix(mMatrix);
        // The detectors receive events only through onTouch; each listener updates the shared
        // transform fields that onTouch turns into the matrix.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            // The path in param_result is decoded into bitmap, which becomes base and preview at
            // once; the view shows it through FilterEffect with the current thresh, whatever
            // ThreshHoldSelec holds.
            bitmap = BitmapFactory.decodeFile(intent.getExtras().getString("param_result"));
            maskingColor = maskingBitmap = bitmap;
            backgroundImage.setImageBitmap(FilterEffect(maskingBitmap));
        } else if (requestCode == 1235 && resultCode == RESULT_OK) {
            // The decoded picture becomes the canvas background drawable, leaving the base image
            // alone.
            BitmapDrawable drawable = new BitmapDrawable(
                    BitmapFactory.decodeFile(intent.getExtras().getString("param_result")));
            rel.setBackgroundDrawable(drawable);
        } else if (requestCode == 1111) {
            if (resultCode == RESULT_OK) {
                // param_result carries an index into idss as text; Integer.parseInt throws
                // NumberFormatException on text that is not an integer.
                int m = Integer.parseInt(intent.getExtras().getString("param_result"));
                // Ghost picks the next free slot; each branch shows it, adds the touch listener
                // (jangoo2 already has one from onCreate), sets the drawable and records its size
                // for onTouch.
                if (Ghost == 1) {
                    Ghost = 2;
                    jangoo2.setVisibility(View.VISIBLE);
                    jangoo2.setImageResource(idss[m]);
                    Toast.makeText(MainActivity1.this, "First Ghost", Toast.LENGTH_LONG).show();
                    d = getResources().getDrawable(idss[m]);
                    mImageHeight = d.getIntrinsicHeight();
                    mImageWidth = d.getIntrinsicWidth();
                } else if (Ghost == 2) {
                    Ghost = 3;
                    jangoo3.setVisibility(View.VISIBLE);
                    jangoo3.setOnTouchListener(this);
                    jangoo3.setImageResource(idss[m]);
                    d = getResources().getDrawable(idss[m]);
                    mImageHeight = d.getIntrinsicHeight();
                    mImageWidth = d.getIntrinsicWidth();
                } else if (Ghost == 3) {
                    Ghost = 4;
                    jangoo4.setVisibility(View.VISIBLE);
                    jangoo4.setOnTouchListener(this);
                    jangoo4.setImageResource(idss[m]);
                    d = getResources().getDrawable(idss[m]);
                    mImageHeight = d.getIntrinsicHeight();
                    mImageWidth = d.getIntrinsicWidth();
                } else if (Ghost == 4) {
                    Ghost = 5;
                    jangoo5.setVisibility(View.VISIBLE);
                    jangoo5.setOnTouchListener(this);
                    jangoo5.setImageResource(idss[m]);
                    d = getResources().getDrawable(idss[m]);
                    mImageHeight = d.getIntrinsicHeight();
                    mImageWidth = d.getIntrinsicWidth();
                } else if (Ghost == 5) {
                    Ghost = 6;
                    jangoo6.setVisibility(View.VISIBLE);
                    jangoo6.setOnTouchListener(this);
                    jangoo6.setImageResource(idss[m]);
                    d = getResources().getDrawable(idss[m]);
                    mImageHeight = d.getIntrinsicHeight();
                    mImageWidth = d.getIntrinsicWidth();
                } else if (Ghost == 6) {
                    Ghost = 7;
                    jangoo7.setVisibility(View.VISIBLE);
                    jangoo7.setOnTouchListener(this);
                    jangoo7.setImageResource(idss[m]);
                    d = getResources().getDrawable(idss[m]);
                    mImageHeight = d.getIntrinsicHeight();
                    mImageWidth = d.getIntrinsicWidth();
                } else if (Ghost == 7) {
                    Ghost = 8;
                    jangoo8.setVisibility(View.VISIBLE);
                    jangoo8.setOnTouchListener(this);
                    jangoo8.setImageResource(idss[m]);
                    d = getResources().getDrawable(idss[m]);
                    mImageHeight = d.getIntrinsicHeight();
                    mImageWidth = d.getIntrinsicWidth();
                } else if (Ghost == 8) {
                    Ghost = 9;
                    jangoo9.setVisibility(View.VISIBLE);
                    jangoo9.setOnTouchListener(this);
                    jangoo9.setImageResource(idss[m]);
                    d = getResources().getDrawable(idss[m]);
                    mImageHeight = d.getIntrinsicHeight();
                    mImageWidth = d.getIntrinsicWidth();
                } else if (Ghost == 9) {
                    Ghost = 10;
                    jangoo10.setVisibility(View.VISIBLE);
                    jangoo10.setOnTouchListener(this);
                    jangoo10.setImageResource(idss[m]);
                    d = getResources().getDrawable(idss[m]);
                    mImageHeight = d.getIntrinsicHeight();
                    mImageWidth = d.getIntrinsicWidth();
                } else if (Ghost == 10) {
                    Ghost = 11;
                    jangoo11.setVisibility(View.VISIBLE);
                    jangoo11.setOnTouchListener(this);
                    jangoo11.setImageResource(idss[m]);
                    d = getResources().getDrawable(idss[m]);
                    mImageHeight = d.getIntrinsicHeight();
                    mImageWidth = d.getIntrinsicWidth();
                } else if (Ghost == 11) {
                    // All ten slots are taken, so the chosen index is dropped.
                    Toast.makeText(MainActivity1.this, "Maximum 10 Stickers", Toast.LENGTH_LONG).show();
                }
            }
        } else if (this.requestCode == requestCode && resultCode == RESULT_OK) {

            // Flag 1 sends the blur listener to thumbnail; the canvas background is set to a fixed
            // colour behind the new photo.
            cameraGallary = 1;
            // The camera returns its Bitmap under the data extra, not as a file.
            thumbnail = (Bitmap) intent.getExtras().get("data");
            backgroundImage.setImageBitmap(thumbnail);
            backgroundImage.setVisibility(View.VISIBLE);
            rel.setBackgroundColor(Color.parseColor("#2e2d2d"));

        } else if (requestCode == PICK_IMAGE_REQUEST
                && resultCode == RESULT_OK && intent != null
                && intent.getData() != null) {
            // Flag 2 sends the blur listener to backGallary.
            cameraGallary = 2;
            uri = intent.getData();
            String[] projection = {MediaStore.Images.Media.DATA};

            // The DATA column gives a file path for the picked item, which BitmapFactory decodes
            // afterwards; the cursor is closed first, since only the path is needed from it.
            Cursor cursor = getContentResolver().query(uri,
                    projection, null, null, null);
            // A new cursor sits before its first row, so moveToFirst must come before getString.
            cursor.moveToFirst();
            String path = cursor.getString(cursor
                    .getColumnIndex(projection[0]));
            cursor.close();
            backGallary = BitmapFactory.decodeFile(path);

            backgroundImage.setImageBitmap(backGallary);
            backgroundImage.setVisibility(View.VISIBLE);
            rel.setBackgroundColor(Color.parseColor("#2e2d2d"));
        }
    }
    /**
     * Builds a listener that blurs the current source when the user lets go of a seek bar;
     * dragging itself does nothing.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChanged() {
        return new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {

                // Each branch shows the spinner, blurs its source with rate after 1 second and
                // dismisses after 2. Both Handlers bind to the calling thread's looper, so the
                // blur runs on the UI thread while the spinner is up.
                if (cameraGallary == 1) {
                    onCreateDialog1(progress_bar_type);
                    new Handler()
                            .postDelayed(new Runnable() {
                                public void run() {
                                    backgroundImage.setImageBitmap(blur(
                                            thumbnail, rate));
                                }
                            }, 1000);
                    new Handler()
                            .postDelayed(new Runnable() {
                                public void run() {
                                    onCreateDialog1(dismiss);
                                }
                            }, 2000);

                } else if (cameraGallary == 2) {
                    onCreateDialog1(progress_bar_type);
                    new Handler()
                            .postDelayed(new Runnable() {
                                public void run() {
                                    backgroundImage.setImageBitmap(blur(
                                            backGallary,rate));
                                }
                            }, 1000);
                    new Handler()
                            .postDelayed(new Runnable() {
                                public void run() {
                                    onCreateDialog1(dismiss);
                                }
                            }, 2000);
                } else if (cameraGallary == 3) {
                    onCreateDialog1(progress_bar_type);
                    new Handler()
                            .postDelayed(new Runnable() {
                                public void run() {
                                    backgroundImage.setImageBitmap(blur(
                                            bitmap, rate));
                                }
                            }, 1000);
                    new Handler()
                            .postDelayed(new Runnable() {
                                public void run() {
                                    onCreateDialog1(dismiss);
                                }
                            }, 2000);
                } else if (cameraGallary == 4) {
                    onCreateDialog1(progress_bar_type);
                    new Handler()
                            .postDelayed(new Runnable() {
                                public void run() {
                                    backgroundImage.setImageBitmap(blur(
                                            yourSelectedImage, rate));
                                }
                            }, 1000);
                    new Handler()
                            .postDelayed(new Runnable() {
                                public void run() {
                                    onCreateDialog1(dismiss);
                                }
                            }, 2000);
                }
            }
        };
    }
    /**
     * Draws the source into a new ARGB_8888 bitmap of the same size. FastBlur always gets this
     * fresh copy and never the caller's bitmap.
     */
    private Bitmap blur(Bitmap image, float blurValue) {

        int width = image.getWidth();
        int height = image.getHeight();

        Bitmap inputBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(inputBitmap);

        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(image, 0, 0, paint);
        // rate arrives as a float and is truncated, so 1.5 blurs with radius 1.
        return FastBlur.doBlur(inputBitmap, (int) blurValue, true);
    }
    /**
     * Every call mirrors horizontally. frontFliper is static, so the toggle between 1 and 2 is
     * shared by every caller and every instance.
     */
    public static Bitmap flip(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        if (frontFliper == 1) {
            frontFliper = 2;
            matrix.preScale(-1, 1);
        } else if (frontFliper == 2) {
            frontFliper = 1;
            matrix.preScale(-1, 1);
        }
        // Mirroring about x = 0 moves pixels to negative x; createBitmap fits the transformed
        // bounds, so the copy keeps the source's width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }
    /**
     * Shows the picker and returns the color field at once, before any choice is made; a picked
     * colour reaches alertText's shadow, drawn with radius 1.5 and offsets dx and dy, and
     * dilogColor only inside the callback.
     */
    private int showColorPickerDialogDemo() {

        ColorPickerDialog cp = new ColorPickerDialog(this, Color.WHITE,
                new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int Color) {
                        alertText.setShadowLayer(radius, dx, dy, Color);
                        dilogColor = Color;
                    }
                });
        cp.show();

        return color;
    }
    /**
     * Same pattern as above, but a pick sets alertText's text colour and dilogColorFont.
     */
    private int showColorPickerDialogDemoo() {

        ColorPickerDialog cp = new ColorPickerDialog(this, Color.WHITE,
                new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int Color) {
                        alertText.setTextColor(Color);
                        dilogColorFont = Color;
                    }
                });
        cp.show();
        return color;
    }
    /**
     * Captures the whole canvas layout, with its background, image and stickers, into a PNG file
     * in the SketchArt folder on external storage.
     */
    public void save_image() {
        // With savePhoto at 1 the sticker controls are hidden before capture and shown again after
        // writing, so they stay out of the file.
        if (savePhoto == 1) {
            StickerView.setControlItemsHidden(vari);
        }
        // The drawing cache must be enabled before getDrawingCache returns a bitmap of the layout.
        rel.setDrawingCacheEnabled(true);
        Calendar cal = Calendar.getInstance();
        Bitmap b = rel.getDrawingCache();
        try {
            file = new File(Environment.getExternalStorageDirectory() + "/SketchArt");
            if (!file.exists()) {
                // The toast appears only on the save that creates the folder.
                file.mkdirs();
                Toast.makeText(MainActivity1.this, "Saving in SketchArt", Toast.LENGTH_LONG)
                        .show();
            }
            // A millisecond timestamp gives each save its own name, unless two saves fall in the
            // same millisecond.
            str = "image" + cal.getTimeInMillis() + ".png";
            f = new File(file.getAbsolutePath() + "/" + str);
            Log.e("path...", "" + f.getAbsolutePath());
            FileOutputStream fileOutStream = new FileOutputStream(f);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, fileOutStream);
            fileOutStream.close();
            // Scanning adds the new file to the media store so gallery apps can list it; the
            // callback only logs.
            MediaScannerConnection.scanFile(this,
                    new String[] { f.toString() }, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
            Toast.makeText(MainActivity1.this, "Photo Saved", Toast.LENGTH_LONG).show();
            if (savePhoto == 1) {
                StickerView.setControlItemsVisible();
            }
            // shareImageIcon 1 lets Share_image send f.
            shareImageIcon = 1;
            backpressDilog = 1;
            // Disabling the cache frees the captured bitmap, so it must come after compress has
            // written b.
            rel.setDrawingCacheEnabled(false);
            /*****************
             * Open mywork Activity
             *****************************************/
            if(mInterstitialAd.isLoaded()){
                // A loaded ad is shown and its onAdClosed opens MyWork; without one, MyWork opens
                // directly.
                mInterstitialAd.show();
            }else{
                Intent i = new Intent(MainActivity1.this, MyWork.class);
                startActivity(i);
            }

        } catch (Exception e) {
            // Any failure from the folder, stream or compress lands here; the drawing cache is
            // turned off again and a failure toast shown.
            e.printStackTrace();
            rel.setDrawingCacheEnabled(false);
            Toast.makeText(MainActivity1.this, "Photo Not Saved", Toast.LENGTH_LONG).show();
        }
    }
    public void Share_image() {
        // Only a completed save sets shareImageIcon, so sharing before any save shows a toast; the
        // saved file is passed as a file Uri.
        if (shareImageIcon == 1) {
            shareImageIntent = new Intent(Intent.ACTION_SEND);
            shareImageIntent.setType("image/*");
            Uri URI = Uri.fromFile(f);
            shareImageIntent.putExtra(Intent.EXTRA_STREAM, URI);

            startActivity(Intent.createChooser(shareImageIntent, "Share Image"));
        } else {
            Toast.makeText(MainActivity1.this, "Save Image First", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The three detectors update the shared scale, rotation and focus first; then the matrix is
     * rebuilt from scratch: scale from the origin, rotate about the scaled image centre, then move
     * that centre onto the focus. A 100 by 60 drawable at scale 0.4 becomes 40 by 24 with centre
     * (20, 12), and focus (540, 960) gives a translation of (520, 948). The transform is shared,
     * so touching another sticker moves it to the same place.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        mScaleDetector.onTouchEvent(motionEvent);
        mRotateDetector.onTouchEvent(motionEvent);
        mMoveDetector.onTouchEvent(motionEvent);
        final float focusX = mImageWidth * mScaleFactor / 2.0f;
        final float focusY = mImageHeight * mScaleFactor / 2.0f;

        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, focusX, focusY);
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        // ImageView.setAlpha(int) sets image alpha on the 0..255 scale, matching mAlpha's range.
        view1.setAlpha(mAlpha);
        // Returning true keeps the rest of the gesture coming to this listener, which the
        // detectors need.
        return true;
    }
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            // Scale multiplies per event and is clamped: 0.4 times 1.5 gives 0.6, while 9 times
            // 1.2 would give 10.8 and is cut to 10.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            return true;
        }
    }
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // Each event's delta is subtracted from the running angle, which onTouch passes to
            // postRotate.
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF focusDelta = detector.getFocusDelta();
            // Focus deltas accumulate, so a drag of 30 pixels right moves mFocusX from 540 to 570
            // and the sticker centre with it.
            mFocusX += focusDelta.x;
            mFocusY += focusDelta.y;

            return true;
        }
    }
    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            mAlpha += detector.getShovePixelsDelta();
            // Shove deltas move alpha within 0..255: 250 plus 10 stays 255, and 5 minus 10 becomes
            // 0.
            if (mAlpha > 255) mAlpha = 255;
            else if (mAlpha < 0) mAlpha = 0;
            return true;
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void finish() {
        // While a popup exists, back or finish only closes and clears it and the activity stays;
        // the next call finishes. onBackPressed comes straight here.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
            return;
        }
        super.finish();
    }
    @Override
    protected Dialog onCreateDialog(int dialogId) {
        switch (dialogId) {
            case DLG_EXAMPLE1:
                return createExampleDialog();
            case DLG_EXAMPLE2:
                return createExampleDialog1();
        }
        return null;
    }
    @Override
    protected void onPrepareDialog(int dialogId, Dialog dialog) {
        switch (dialogId) {
            case DLG_EXAMPLE1:
                // Managed dialogs are reused, so the text box is cleared on every showing instead
                // of keeping the last entry.
                EditText text = dialog.findViewById(TEXT_ID);
                text.setText("");
                break;
            case DLG_EXAMPLE2:
                EditText text1 = dialog.findViewById(TEXT_ID);
                text1.setText("");
                break;
        }
    }
    private Dialog createExampleDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Hello User");
        builder.setMessage("Enter Text:");
        // Use an EditText view to get user input.
        final EditText input = new EditText(this);
        input.setId(TEXT_ID);
        builder.setView(input);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                value = input.getText().toString();
                // Up to 20 characters go onto alertText in white; 21 or more only show a toast and
                // leave alertText as it was. An empty entry passes the check and clears the text.
                if (value.length() > 20) {
                    Toast.makeText(MainActivity1.this, "Maximum 20 letters", Toast.LENGTH_LONG)
                            .show();
                } else {
                    Log.d(TAG, "User name: " + value);
                    alertText.setText(value);
                    alertText.setTextColor(Color.WHITE);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });
        return builder.create();
    }

    private Dialog createExampleDialog1() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Hello User");
        builder.setMessage("Enter Text:");
        // Use an EditText view to get user input.
        final EditText input = new EditText(this);
        input.setId(TEXT_ID);
        builder.setView(input);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                value = input.getText().toString();
                // Each Ok adds a new StickerTextView1 to the canvas with no length check, so an
                // empty entry still adds a sticker.
                tv_sticker1 = new StickerTextView1(MainActivity1.this);
                tv_sticker1.setText(value);
                rel.addView(tv_sticker1);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });
        return builder.create();
    }
    protected Dialog onCreateDialog1(int id) {
        // Case 5 builds a new spinner on every call and keeps it in pDialog; case 3 dismisses
        // whatever pDialog holds, so a 3 must follow a 5.
        switch (id) {
            case progress_bar_type:
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Loading...");
                pDialog.setIndeterminate(false);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pDialog.show();
                return pDialog;
            case dismiss:
                pDialog.dismiss();
                break;
            default:

        }
        return null;
    }
    /**
     * Spinner shown while a blur is pending; set by onCreateDialog1 case 5.
     */
    private ProgressDialog pDialog;
    /**
     * Multiplies the current base bitmap by a copy brightened by 30 per channel. The result goes
     * to the view and to maskingColor, which the Ok buttons later adopt. MULTIPLY gives a * b / 255
     * per channel, so 200 over 230 gives about 180 and 100 over 130 gives about 51: dark tones
     * deepen more than light ones.
     */
    public void makeMaskImage(ImageView Image, int MaskImage, int back) {
        // The two int parameters are not read; the result depends only on maskingBitmap.
        Bitmap bmpMaskImage = SetBrightness(maskingBitmap, 30);
        Bitmap bmpResultImage = Bitmap.createBitmap(bmpMaskImage.getWidth(), bmpMaskImage.getHeight(), Bitmap.Config.ARGB_8888);
        // SetBrightness keeps the source's size, so this rescale keeps the same dimensions and
        // only reassigns maskingBitmap to the scaled result.
        maskingBitmap = Bitmap.createScaledBitmap(maskingBitmap, bmpMaskImage.getWidth(), bmpMaskImage.getHeight(), true);
        Canvas canvasResult = new Canvas(bmpResultImage);
        Paint paintResult = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintResult.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        // The base must be drawn first: MULTIPLY onto the still empty bitmap would give alpha of
        // the source times 0, a transparent result.
        canvasResult.drawBitmap(maskingBitmap, 0, 0, null);
        canvasResult.drawBitmap(bmpMaskImage, 0, 0, paintResult);
        paintResult.setXfermode(null);
        Image.setImageBitmap(bmpResultImage);
        // Only maskingColor changes here; the base changes when an Ok button adopts it.
        maskingColor=bmpResultImage;
        // FIT_XY stretches the result to the view's bounds, ignoring aspect ratio.
        Image.setScaleType(ImageView.ScaleType.FIT_XY);
    }
    public void makeMaskImageReset(ImageView Image, int MaskImage, int back) {
        // Starts from bitmap, the unfiltered source, so flips and adopted masks on maskingBitmap
        // are dropped. The texture at maskingImages[MaskImage] sets the output size, and bitmap
        // itself is replaced by its copy scaled to that size.
        Bitmap bmpBackGround = BitmapFactory.decodeResource(getResources(), maskingImages[MaskImage]);
        Bitmap bmpResultImage = Bitmap.createBitmap(bmpBackGround.getWidth(), bmpBackGround.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap = Bitmap.createScaledBitmap(bitmap, bmpBackGround.getWidth(), bmpBackGround.getHeight(), true);
        Canvas canvasResult = new Canvas(bmpResultImage);
        Paint paintResult = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DARKEN keeps the lower value per channel: a base of 200 under a texture of 150 gives
        // 150, so the texture's dark marks print onto the picture.
        paintResult.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        canvasResult.drawBitmap(bitmap, 0, 0, null);
        canvasResult.drawBitmap(bmpBackGround, 0, 0, paintResult);
        paintResult.setXfermode(null);
        Image.setImageBitmap(bmpResultImage);
        // Unlike makeMaskImage, the result becomes the base at once, without an Ok press.
        maskingColor = maskingBitmap = bmpResultImage;
        Image.setScaleType(ImageView.ScaleType.FIT_XY);
    }
    public static Bitmap FilterEffect(Bitmap bmpOriginal) {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        // Draws the source through getColorMatrix4 into a new bitmap of the same size and leaves
        // the source unchanged; being static, it reads the static thresh at call time.
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(getColorMatrix4());
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }

    @SuppressWarnings("deprecation")
    private static ColorMatrix getColorMatrix4()
    {
        ColorMatrix cm = new ColorMatrix();

        // Grayscale
        cm.setSaturation(0);

        // Contrast
        float contrast = 300;

        // Offset driven by the current threshold
        float t = thresh * -255;
        float contrastMatrix[] =
                {
                        contrast, 0, 0, 1, t,
                        0, contrast, 0, 1, t,
                        0, 0, contrast, 1, t,
                        1, 0.4f, 0.4f, 0.0f, 0.0f };

        // preConcat makes the contrast matrix act first and grayscale second. The grayscale
        // weights sum to 1, so each colour comes out as 300L + A + t for input luminance L. With
        // an opaque pixel and thresh 70 that is 300L + 255 - 17850: L of 58 gives a negative
        // value, clamped to black, and L of 60 gives 405, clamped to white, so thresh acts as the
        // cutoff. Output alpha is R + 0.4G + 0.4B of the input: black becomes transparent, (50,
        // 50, 50) gets alpha 90.
        cm.preConcat(new ColorMatrix(contrastMatrix));
        return cm;
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True whenever the system reports an active network, whether or not it is connected yet.
        return activeNetworkInfo != null;
    }
    public Bitmap SetBrightness(Bitmap src, int value) {
        // original image size
        int width = src.getWidth();
        int height = src.getHeight();
        // color information
        int A, R, G, B;
        int pixel;

        // scan through all pixels
        Bitmap bitmapResult = Bitmap.createBitmap(width, height, src.getConfig());
        // Adds value to R, G and B of every pixel, clamped to 0..255, and keeps alpha, in an
        // output of the source's size and config; with 30, (240, 100, 0) becomes (255, 130, 30),
        // and a negative value darkens the same way. Work is pixel by pixel on the calling thread,
        // so a 1000 by 1000 image costs a million getPixel and setPixel calls each.
        for (int x = 0; x < width; ++x) {
            for (int y = 0; y < height; ++y) {
                // get pixel color
                pixel = src.getPixel(x, y);

                // get color on each channel
                A = Color.alpha(pixel);
                R = Color.red(pixel);
                G = Color.green(pixel);
                B = Color.blue(pixel);

                // increase/decrease each channel

                R += value;
                if (R > 255) {
                    R = 255;
                } else if (R < 0) {
                    R = 0;
                }
                G += value;
                if (G > 255) {
                    G = 255;
                } else if (G < 0) {
                    G = 0;
                }
                B += value;
                if (B > 255) {
                    B = 255;
                } else if (B < 0) {
                    B = 0;
                }

                // apply new pixel color to output bitmap
                bitmapResult.setPixel(x, y, Color.argb(A, R, G, B));
            }

        }


        // return final image

        return bitmapResult;
    }
    public static Bitmap FilterEffect1(Bitmap bmpOriginal) {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        // getColorMatrix5 gives the old-style look, and thresh plays no part in it.
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(getColorMatrix5());
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }
    public static Bitmap FilterEffect123(Bitmap bmpOriginal) {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        // Uses the fixed midpoint threshold of getColorMatrix2, which does not depend on thresh.
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(getColorMatrix2());
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }
    @SuppressWarnings("deprecation")
    private static ColorMatrix getColorMatrix2() {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        float contrast = 255;
        float t = -128 * contrast;
        float array[] = {contrast, 0, 0, 1, t,
                0, contrast, 0, 1, t,
                0, 0, contrast, 1, t,
                0, 0, 0, 1, 0};
        // postConcat applies grayscale first, then the contrast rows: each colour becomes 255g + A
        // - 32640 for gray level g. For an opaque pixel, g of 127 gives 0, black, and 128 gives
        // 255, white, so the cut lies between them; alpha passes through unchanged.
        cm.postConcat(new ColorMatrix(array));
        return cm;
    }

    @SuppressWarnings("deprecation")
    private static ColorMatrix getColorMatrix5() {
        ColorMatrix cm = new ColorMatrix();
        float array[] = {0, 0, 0, 0, 255,
                0, 0, 0, 0, 255,
                0.2f, 0, 0, 0, 255,
                1, 1, 1, 0, 0
        };
        // postConcat onto the identity leaves just this matrix. R and G become 255, and B becomes
        // 0.2R + 255, which clamps to 255, so every pixel comes out white; alpha becomes R + G + B
        // of the input, clamped, and the input alpha is dropped. Black becomes transparent, (30,
        // 40, 50) gets alpha 120, and any pixel whose channels sum to 255 or more is solid white.
        cm.postConcat(new ColorMatrix(array));
        return cm;
    }

}
