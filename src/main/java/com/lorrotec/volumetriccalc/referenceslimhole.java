/*
 * Offers two buttons: one opens casedHole and the other opens modifyrefernceslimhole, passing the
 * integer extra "value2" as 8 or 9 respectively.
 */
package com.lorrotec.volumetriccalc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class referenceslimhole extends AppCompatActivity implements View.OnClickListener {
    private Button useReference;
    private Button modifyReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referenceslimhole);
        // The id is spelled useRefernce and must match the layout and the case label in onClick.
        useReference=findViewById(R.id.useRefernce);
        modifyReference=findViewById(R.id.modifyReference);
        useReference.setOnClickListener(this);
        modifyReference.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both listeners land here; a click on any other view matches no case and does nothing.
        switch (view.getId()){
            case R.id.useRefernce:{
                Intent intent=new Intent(this,casedHole.class);
                intent.putExtra("value2",8);
                startActivity(intent);
                break;
            }
            case R.id.modifyReference:{
                Intent intent=new Intent(this,modifyrefernceslimhole.class);
                intent.putExtra("value2",9);
                startActivity(intent);
                break;
            }
        }

    }
}
