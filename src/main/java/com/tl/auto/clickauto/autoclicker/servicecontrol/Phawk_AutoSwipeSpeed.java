/*
 * Lets the user trace a swipe on a white full-screen drawing area and set a swipe duration.
 * onCreate sets up ads from the first stored ad config and sizes the bottom action button and the
 * back button from the screen's pixel size. It then adds a SwipeDrawView that draws with the
 * activity's shared path and paint fields, and each touch move extends that one path. The action
 * button stacks a fresh view with a new path and paint over the old ones. Typing a duration
 * updates the static Phawk_AutoClickSpeed.swipeDuration and the stored "swipe_duration" value, and
 * back goes to Phawk_AllSettings in a cleared task.
 */
package com.tl.auto.clickauto.autoclicker.servicecontrol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.tl.auto.clickauto.autoclicker.MyPreferences.MyPreferencesManager;
import com.tl.auto.clickauto.autoclicker.R;

import com.tl.auto.clickauto.autoclicker.ads.AdPlacementIds;
import com.tl.auto.clickauto.autoclicker.ads.AlternateAdLoader;
import com.tl.auto.clickauto.autoclicker.settings.AppSettings;

import java.util.ArrayList;

public class Phawk_AutoSwipeSpeed extends Activity {

    /**
     * Bottom button; pressing it adds another blank drawing view through SwipeResetListener.
     */
    public ImageView actionButton;
    /**
     * Canvas over the bitmap field; replaced each time a SwipeDrawView is constructed, and every
     * touch event draws the current path into it.
     */
    public Canvas canvas;
    public Bitmap bitmap;
    public View drawView;
    /**
     * Brush and path read by whichever SwipeDrawView is touched; SwipeResetListener replaces both,
     * so strokes recorded earlier keep pointing at the old objects.
     */
    public Paint paint;
    public Path path;
    public RelativeLayout drawLayout;
    /**
     * Mode of the first ad config; "0" selects AlternateAdLoader, and any other value selects the
     * Audience Network banner and interstitial.
     */
    public String adMode;
    public EditText durationEdit;
    /**
     * Non-null only after the Audience Network branch of onCreate ran; onDestroy uses it as the
     * sign that both ads exist.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.phawk_activity_autoswipespeed);

        // A null config list means no ads are set up; a non-null list must hold at least one
        // entry, since index 0 is read without a check.
        if (MyPreferencesManager.getAdConfigs() != null) {
            adMode = MyPreferencesManager.getAdConfigs().get(0).mode;
            if (adMode.equals("0")) {
                 new AlternateAdLoader(this);
            } else {

            AudienceNetworkAds.initialize(this);
            adView = new AdView(this, AdPlacementIds.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            // pick the banner container of the activity this code runs in
            String str = String.valueOf(this);
            // The activity's default toString starts with its class name, so here the
            // Phawk_AutoSwipeSpeed branch matches; every branch looks up the same
            // main_banner_container id.
            View bannerContainer = null;
            boolean containerFound = true;
            if (str.matches(".*Phawk_MainActivity.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*Phawk_AutoClickSpeed.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*Phawk_AutoSwipeSpeed.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*Phawk_SaveActivity.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*Phawk_Instruction.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*Phawk_PrivacyPolicyActivity.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            } else if (str.matches(".*More_App.*")) {
                Log.d("mcontext", "dopne contaxt in same1: " + this);
                bannerContainer = this.findViewById(R.id.main_banner_container);
            }
            else{
                containerFound = false;
            }


            // Only a matched name adds the banner, and the container must be a LinearLayout for
            // the cast; loadAd below runs either way.
            if (containerFound) {
                ((LinearLayout) bannerContainer).addView(adView);
            }

            adView.loadAd();


            // Created and loaded in the same branch as the banner, so interstitialAd is set
            // exactly when adView is.
            interstitialAd = new InterstitialAd(this, AdPlacementIds.interstitialPlacementId);
            interstitialAd.loadAd();
            }
        }




        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        drawLayout = findViewById(R.id.relativelayout1);
        actionButton = findViewById(R.id.button);


        RelativeLayout.LayoutParams RelativeL1 = null;
        // Width*903/1080 equals 903 only on a 1080- or 1081-pixel-wide screen, which gets a fixed
        // height of 172 px; every branch scales the width to 903/1080, e.g. 720 px gives 602.
        if (getResources().getDisplayMetrics().widthPixels * 903 / 1080 == 903) {
            RelativeL1 = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 903 / 1080, 172);
        } else if (getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeL1 = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 903 / 1080, (getResources().getDisplayMetrics().heightPixels - 60) * 172 / 1920);

        } else {
            RelativeL1 = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 903 / 1080, getResources().getDisplayMetrics().heightPixels * 172 / 1920);

        }
        RelativeL1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        RelativeL1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        RelativeL1.bottomMargin = 30;
        actionButton.setLayoutParams(RelativeL1);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener());

        // Scales a 70 px square on a 1080x1920 screen separately by width and height, so on other
        // aspect ratios the button need not stay square.
        RelativeLayout.LayoutParams HomeIMGParam = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 70 / 1080, getResources().getDisplayMetrics().heightPixels * 70 / 1920);
        HomeIMGParam.addRule(RelativeLayout.CENTER_VERTICAL);
        HomeIMGParam.leftMargin = 30;
        backButton.setLayoutParams(HomeIMGParam);

        // The constructor uses neither paint nor path, so creating the view before they are
        // assigned is fine; both are first read on touch.
        drawView = new SwipeDrawView(this);
        paint = new Paint();
        path = new Path();
        // MATCH_PARENT in both directions makes the view cover the whole drawing area.
        drawLayout.addView(drawView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Set Paint properties for this brush
        paint.setDither(true);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10);

        actionButton.setOnClickListener(new SwipeResetListener());

        durationEdit = findViewById(R.id.swipe_duration_edt);
        EditText editText = this.durationEdit;
        // Moves the cursor to the end of whatever text the layout preset.
        editText.setSelection(editText.getText().length());
        this.durationEdit.addTextChangedListener(new DurationTextWatcher());
    }

    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Phawk_AutoSwipeSpeed.this.onBackPressed();
        }
    }

    public class DurationTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text is skipped, so clearing the field keeps the previous duration in both
            // places.
            if (!durationEdit.getText().toString().equals("")) {
                // The shared static takes the text as a double, while the stored "swipe_duration"
                // takes its whole part as an int.
                Phawk_AutoClickSpeed.swipeDuration = Double.parseDouble(durationEdit.getText().toString());
                // For input "1.9" the static becomes 1.9 and 1 is stored; apply queues the write
                // without blocking.
                SharedPreferences.Editor edit = AppSettings.preferences.edit();
                edit.putInt("swipe_duration", (int) Phawk_AutoClickSpeed.swipeDuration);
                edit.apply();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    }

    /**
     * Each press adds another full-size view on top of those already in drawLayout, none removed;
     * the new white view hides earlier strokes and gets its own Path and Paint, set up the same
     * way as in onCreate.
     */
    public class SwipeResetListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            drawLayout = findViewById(R.id.relativelayout1);
            drawView = new SwipeDrawView(Phawk_AutoSwipeSpeed.this);
            paint = new Paint();
            path = new Path();
            drawLayout.addView(drawView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            paint.setDither(true);
            paint.setColor(Color.parseColor("#000000"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(10);
        } // end onClick method

    }

    public ImageView backButton;

    /**
     * Records touch input into the activity's path and draws it; it reads paint, path and canvas
     * from the enclosing activity at touch time.
     */
    public class SwipeDrawView extends View {

        /**
         * Every entry added on ACTION_MOVE refers to the same Path and Paint, so the list grows
         * with each move while holding one drawing.
         */
        public ArrayList<SwipeStroke> strokes = new ArrayList<SwipeStroke>();

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Drawing the last entry draws the whole accumulated path, since all entries share it;
            // a tap with no move records nothing and draws nothing.
            if (strokes.size() > 0) {
                canvas.drawPath(strokes.get(strokes.size() - 1).path, strokes.get(strokes.size() - 1).paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            // initialize the mPath object
            SwipeStroke mPath = new SwipeStroke();
            // Renders the path as it was before this event into the off-screen bitmap canvas.
            canvas.drawPath(path, paint);
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // we should start drawing from here
                // so we call the moveTo method which will set our starting Point
                // from this point the drawing of the path starts
                path.moveTo(motionEvent.getX(), motionEvent.getY());
                // The zero-length lineTo puts a segment at the press point, but no entry is
                // recorded until a move arrives.
                path.lineTo(motionEvent.getX(), motionEvent.getY());

            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // now the path is drawn here according to the TouchEvents so
                // we will connect touch points along the curve and we will get the required drawing.
                // the line is being drawn continuously so we use the lineTo method
                path.lineTo(motionEvent.getX(), motionEvent.getY());
                mPath.path = path;
                mPath.paint = paint;
                // One entry per move event, each referencing the shared path and paint rather than
                // a snapshot.
                strokes.add(mPath);
            }
            // Other actions, such as ACTION_UP, only trigger a redraw; returning true keeps the
            // rest of the gesture coming to this view.
            invalidate();
            return true;
        }

        /**
         * Each construction replaces the activity's bitmap and canvas with a new 820x480 pair.
         */
        public SwipeDrawView(Context context) {
            super(context);
            // creates the bitmap of given size to draw on
            bitmap = Bitmap.createBitmap(820, 480,
                    Bitmap.Config.ARGB_4444);
            // initialize the canvas with the above created bitmap
            canvas = new Canvas(bitmap);
            // The opaque white background hides any earlier drawing views beneath this one.
            setBackgroundColor(Color.WHITE);
        }


    }

    @Override
    public void onDestroy() {
        // adView is set only in the Audience Network branch, which also creates interstitialAd, so
        // one check covers both; ads are released before super.onDestroy.
        if (adView != null) {
            adView.destroy();
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        Intent activityIntent = new Intent(getApplicationContext(), Phawk_AllSettings.class);
        // CLEAR_TASK together with NEW_TASK discards the current task, so the settings screen
        // starts a fresh one, and finish ends this activity too.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activityIntent);
        finish();
    }

    /**
     * Pairs a path with the paint to draw it; here each instance holds the activity's shared
     * objects, not copies.
     */
    public class SwipeStroke {
        public Paint paint;
        public Path path;
    }

}
