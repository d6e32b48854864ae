/*
 * Shows six casing-size buttons, may fan five of them out from a common point with a path
 * animation, and sends the tapped choice on to referenceCasing. onCreate must run first: it makes
 * this activity the listener for every button and copies the caller's "unit" extra into the unit
 * field. onClick later passes that unit on unchanged. Each button maps to a fixed "value" code
 * from 1 to 6, so the next screen receives both the size code and the caller's unit.
 */
package com.lorrotec.volumetriccalc;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Casingtype extends AppCompatActivity implements View.OnClickListener  {
    private Button twentyCsg;
    private Button ninefiveeightCsg;
    private Button fivehalfCsg;
    private Button fivehalfwithlinerCsg;
    private Button thirteenthreeeightCsg;
    private Button sevenCsg;
    /**
     * Unit code taken from the launching Intent and kept so each click can forward it. It is 0 if
     * the caller put no "unit" key in the extras, because Bundle.getInt defaults to 0.
     */
    private int unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casingtype);

        twentyCsg = findViewById(R.id.twentyCsg);
        thirteenthreeeightCsg=findViewById(R.id.thirteenthreeeightCsg);
        ninefiveeightCsg = findViewById(R.id.ninefiveeightCsg);
        sevenCsg = findViewById(R.id.sevenCsg);
        fivehalfCsg = findViewById(R.id.fivehalfCsg);
        fivehalfwithlinerCsg = findViewById(R.id.fivehalfwithlinerCsg);


        // All six buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        twentyCsg.setOnClickListener(this);
        thirteenthreeeightCsg.setOnClickListener(this);
        ninefiveeightCsg.setOnClickListener(this);
        sevenCsg.setOnClickListener(this);
        fivehalfCsg.setOnClickListener(this);
        fivehalfwithlinerCsg.setOnClickListener(this);



        //get unit value from MainActivity
        Intent intent =getIntent();
        Bundle values = intent.getExtras();
        // getExtras must not return null here, so this screen expects to be started with extras
        // such as the "unit" that MainActivity adds.
        unit =values.getInt("unit");
        // get screen dpi
        int screenDpi = getResources().getDisplayMetrics().densityDpi;
        // create an animation and bind it to each view

        if(screenDpi>360 && screenDpi<480 && Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {


            // The block runs only when densityDpi is strictly between 360 and 480 and the API
            // level is 21 or later, because the Path overload of ObjectAnimator.ofFloat needs API
            // 21. A 420 dpi screen qualifies, while exactly 360 or 480 does not. Every path starts
            // at (435, 510) in raw pixels and ends at a different point. For example, ptn lifts
            // twentyCsg straight up 310 px to y = 200.
            Path ptn = new Path();
            ptn.moveTo(435, 510);
            ptn.lineTo(435, 200);

            Path ptn2 = new Path();
            ptn2.moveTo(435, 510);
            ptn2.lineTo(80, 460);

            Path ptn3 = new Path();
            ptn3.moveTo(435, 510);
            ptn3.lineTo(790, 460);

            Path ptn4 = new Path();
            ptn4.moveTo(435, 510);
            ptn4.lineTo(180, 810);

            Path ptn5 = new Path();
            ptn5.moveTo(435, 510);
            ptn5.lineTo(690, 810);

            // Each animator moves its view's X and Y properties together along its path. sevenCsg
            // gets no animator, so it keeps its layout position.
            ObjectAnimator twentyCsgAnim = ObjectAnimator.ofFloat(twentyCsg, View.X, View.Y, ptn);
            ObjectAnimator thirteenthreeeightCsgAnim = ObjectAnimator.ofFloat(thirteenthreeeightCsg, View.X, View.Y, ptn2);
            ObjectAnimator ninefiveeightCsgAnim = ObjectAnimator.ofFloat(ninefiveeightCsg, View.X, View.Y, ptn3);
            ObjectAnimator fivehalfCsgAnim = ObjectAnimator.ofFloat(fivehalfCsg, View.X, View.Y, ptn4);
            ObjectAnimator fivehalfwithlinerAnim = ObjectAnimator.ofFloat(fivehalfwithlinerCsg, View.X, View.Y, ptn5);

            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(twentyCsgAnim, thirteenthreeeightCsgAnim, ninefiveeightCsgAnim, fivehalfCsgAnim, fivehalfwithlinerAnim);

            // The 1500 ms duration applies to every child animation in the set, so all five
            // buttons start and arrive together.
            animatorSet.setDuration(1500);
            animatorSet.start();
        }
    }

    @Override
    public void onClick(View v){
        // Maps the tapped button to its size code: twentyCsg 1, thirteenthreeeightCsg 2,
        // ninefiveeightCsg 3, sevenCsg 4, fivehalfCsg 5 and fivehalfwithlinerCsg 6. Any other id
        // falls to the default case and starts nothing.
        switch (v.getId()) {
            case R.id.twentyCsg:
                Intent intntwntCsgtype = new Intent(this, referenceCasing.class);
                intntwntCsgtype.putExtra("value", 1);
                intntwntCsgtype.putExtra("unit", unit);

                startActivity(intntwntCsgtype);
                break;
            case R.id.thirteenthreeeightCsg:
                Intent intntthirtenthreeeightCsgtype = new Intent(this, referenceCasing.class);
                intntthirtenthreeeightCsgtype.putExtra("value", 2);
                intntthirtenthreeeightCsgtype.putExtra("unit", unit);

                startActivity(intntthirtenthreeeightCsgtype);
                break;
            case R.id.ninefiveeightCsg:
                Intent intntninefiveeightCsgtype = new Intent(this, referenceCasing.class);
                intntninefiveeightCsgtype.putExtra("value", 3);
                intntninefiveeightCsgtype.putExtra("unit", unit);

                startActivity(intntninefiveeightCsgtype);
                break;
            case R.id.sevenCsg:
                Intent intnt7Csgtype = new Intent(this, referenceCasing.class);
                intnt7Csgtype.putExtra("value", 4);
                intnt7Csgtype.putExtra("unit", unit);

                startActivity(intnt7Csgtype);
                break;
            case R.id.fivehalfCsg:
                Intent intnt5halfCsgtype = new Intent(this, referenceCasing.class);
                intnt5halfCsgtype.putExtra("value", 5);
                intnt5halfCsgtype.putExtra("unit", unit);

                startActivity(intnt5halfCsgtype);
                break;
            case R.id.fivehalfwithlinerCsg:
                Intent intnt5halfwithlinerCsgtype = new Intent(this, referenceCasing.class);
                intnt5halfwithlinerCsgtype.putExtra("value", 6);
                intnt5halfwithlinerCsgtype.putExtra("unit", unit);

                startActivity(intnt5halfwithlinerCsgtype);
                break;
            default:
                break;

        }

    }
}
