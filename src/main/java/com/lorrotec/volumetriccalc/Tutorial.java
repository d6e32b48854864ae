package com.lorrotec.volumetriccalc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Tutorial dialog built from the activity_tutorial layout, with "NOTE" as its message.
 */
public class Tutorial extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Use builder class
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());

        //get the layout inflater
        LayoutInflater layoutInflater=getActivity().getLayoutInflater();
        // inflate and set the layout for the dialog
        // pass null as the parent view because its going in the dialog layout
        View view =layoutInflater.inflate(R.layout.activity_tutorial,null);

        //Assign text view objects
        TextView note = view.findViewById(R.id.editText1);
        TextView effectrefer = view.findViewById(R.id.editText2);
        TextView effectrefer2 = view.findViewById(R.id.editText);
        TextView seventeenHalftut = view.findViewById(R.id.textView9);
        TextView twelveQuartertut = view.findViewById(R.id.textView10);
        TextView eightHalftut = view.findViewById(R.id.textView11);
        TextView casedholetut = view.findViewById(R.id.textView12);

        TextView usereferDescription=view.findViewById(R.id.textView1);
        TextView modreferDescription=view.findViewById(R.id.textView2);
        TextView resetDescription=view.findViewById(R.id.textView3);

        // The OK button is part of the inflated layout, not an AlertDialog button, so it needs its
        // own listener.
        Button ok = view.findViewById(R.id.btnOK);

        //set the layout for the dialog
        builder.setView(view)
                 .setMessage("NOTE");

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the fragment also closes the dialog it owns. The builder adds no
                // other close button.
                dismiss();
            }
        });

        // Called by the fragment each time a dialog is needed, so all view lookups above are
        // repeated for every new dialog.
        return builder.create();
    }


}
