/*
 * Offers two actions for a size code received in the "value" extra: open the matching screen
 * directly, or open modifyReference with that code. The extras are read again on each click rather
 * than stored in onCreate.
 */
package com.lorrotec.volumetriccalc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Reference_values extends AppCompatActivity implements View.OnClickListener {
     private Button useReference;
     private Button modifyReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_values);

        useReference=findViewById(R.id.useRefernce);
        modifyReference = findViewById(R.id.modifyReference);

        useReference.setOnClickListener(this);
        modifyReference.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent =getIntent();
        Bundle values=intent.getExtras();
        // Reads 0 if the "value" key is absent, because Bundle.getInt defaults to 0.
        int value=values.getInt("value");

        switch (v.getId()){
            case R.id.useRefernce:

                // Codes 1 to 3 each pick one screen and pass value2 = 8. Any other code, including
                // 0, starts nothing.
                if(value==1){
                    Intent intnt =new Intent(this,seventeenHalf.class);
                    intnt.putExtra("value2",8);
                    startActivity(intnt);
                }
                else if(value==2){
                    Intent intnt2 =new Intent(this,twelveQuarter.class);
                    intnt2.putExtra("value2",8);
                    startActivity(intnt2);
                    }
                else if(value==3){
                        Intent intnt3 =new Intent(this,eightHalf.class);
                        intnt3.putExtra("value2",8);
                        startActivity(intnt3);

                }

                break;
            case R.id.modifyReference:
                // This action forwards the code as value1 and marks it with value2 = 9, unlike the
                // 8 sent by the other action.
                Intent int2 =new Intent(this,modifyReference.class);
                    int2.putExtra("value1",value);
                    int2.putExtra("value2",9);
                    startActivity(int2);

                break;
            default:
                break;
        }
    }
}
