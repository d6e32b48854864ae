/*
 * Serves as the start menu. The user picks a unit with a radio group and then a hole or casing
 * option, and onClick opens the matching screen with that unit attached. The unit field is the
 * state shared between the radio listener, which writes it, and onClick, which reads it, so the
 * unit checked before the tap is the one sent. The three open-hole buttons go to modifyReference
 * with a "value" code, while casedHole and casing go to their own screens with only the unit.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    private Button seventeenHalf;
    private Button twelveQuarter;
    private Button casedHole;
    private Button casing;
    private Button eightHalf;
    /**
     * Unit code: 1 after radioltrmtr is checked and 2 after radiobblft. It stays 0 until the
     * listener sets it, so tapping a button before choosing a unit forwards 0.
     */
    private int unit;
    private TextView textView;
    private RadioGroup radioGroup;
    private RadioButton radioltrmtr,radiobblft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        seventeenHalf = findViewById(R.id.seventeenHalf);
        twelveQuarter = findViewById(R.id.twelveQuarter);
        eightHalf = findViewById(R.id.eightHalf);
        casedHole = findViewById(R.id.casedHole);
        casing = findViewById(R.id.casing);
        textView=findViewById(R.id.textView);
        radioGroup = findViewById(R.id.radiogroup);
        radioltrmtr=findViewById(R.id.radioltrmtr);
        radiobblft=findViewById(R.id.radiobblft);


        // eightHalf has a click listener but is not in the animation set below, so it keeps its
        // layout position while the other four buttons move.
        seventeenHalf.setOnClickListener(this);
        twelveQuarter.setOnClickListener(this);
        eightHalf.setOnClickListener(this);
        casedHole.setOnClickListener(this);
        casing.setOnClickListener(this);

        // get screen dpi
        int screenDpi = getResources().getDisplayMetrics().densityDpi;
        // create an animation and bind it to each view

        if(screenDpi>360 && screenDpi<480 && Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {

            // All four paths start at (440, 485) and end near the four corners of the screen. For
            // example, ptn moves seventeenHalf 340 px left and 285 px up to (100, 200). The
            // coordinates are raw pixels, and the block runs only when densityDpi is strictly
            // between 360 and 480 and the API level is 21 or later, where ofFloat accepts a Path.
            Path ptn = new Path();
            ptn.moveTo(440, 485);
            ptn.lineTo(100, 200);

            Path ptn2 = new Path();
            ptn2.moveTo(440, 485);
            ptn2.lineTo(760, 200);

            Path ptn3 = new Path();
            ptn3.moveTo(440, 485);
            ptn3.lineTo(100, 780);

            Path ptn4 = new Path();
            ptn4.moveTo(440, 485);
            ptn4.lineTo(760, 780);

            ObjectAnimator seventeenHalfanim = ObjectAnimator.ofFloat(seventeenHalf, View.X, View.Y, ptn);
            ObjectAnimator twelveQuaranim = ObjectAnimator.ofFloat(twelveQuarter, View.X, View.Y, ptn2);
            ObjectAnimator casedHoleanim = ObjectAnimator.ofFloat(casedHole, View.X, View.Y, ptn3);
            ObjectAnimator casinganim = ObjectAnimator.ofFloat(casing, View.X, View.Y, ptn4);

            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(seventeenHalfanim, twelveQuaranim, casedHoleanim, casinganim);
            animatorSet.setDuration(1500);
            animatorSet.start();
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedid) {
                RadioButton checkedRadioButton = group.findViewById(checkedid);
                // Only the two known radio ids change unit; any other id leaves the previous value
                // in place.
                switch (checkedRadioButton.getId()){
                    case R.id.radiobblft:
                        unit=2;
                        break;
                    case R.id.radioltrmtr:
                        unit=1;
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v){
        // seventeenHalf, twelveQuarter and eightHalf send codes 1, 2 and 3 to the same
        // modifyReference screen, which tells the sizes apart by that code.
        switch (v.getId()) {
            case R.id.seventeenHalf:
                Intent intnt1 = new Intent(this, modifyReference.class);
                intnt1.putExtra("value", 1);
                intnt1.putExtra("unit", unit);
                startActivity(intnt1);
                break;
            case R.id.twelveQuarter:
                Intent intnt2 = new Intent(this, modifyReference.class);
                intnt2.putExtra("value", 2);
                intnt2.putExtra("unit", unit);
                startActivity(intnt2);
                break;
            case R.id.eightHalf:
                Intent intnt3 = new Intent(this, modifyReference.class);
                intnt3.putExtra("value", 3);
                intnt3.putExtra("unit", unit);
                startActivity(intnt3);
                break;
            case R.id.casedHole:
                Intent intnt4 = new Intent(this, modifyrefernceslimhole.class);
                intnt4.putExtra("unit", unit);
                startActivity(intnt4);
                break;
            case R.id.casing:
                Intent intnt5 = new Intent(this, Casingtype.class);
                intnt5.putExtra("unit", unit);
                startActivity(intnt5);
                break;
            default:
                break;

        }

    }
}
