/*
 * Shows a dialog that asks for pump strokes per minute and keeps the accepted value in static
 * fields. Other code reads them through getSpm and getGo after the dialog closes.
 */
package com.lorrotec.volumetriccalc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class krp extends DialogFragment {
    private EditText edittxtkrp;
    private Button btnokkrp;
    /**
     * Static, so the value is shared by every instance and outlives the dialog.
     */
    private static double spm;
    /**
     * Stays 0 until the OK button accepts a value; only setGo or an accepted entry changes it.
     */
    private static int go = 0;

    public static double getSpm() {
        return spm;
    }

    public static void setSpm(double spm) {
        krp.spm = spm;
    }

    public static int getGo() {
        return go;
    }

    public static void setGo(int value){
        go = value;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.krp,null);
        TextView txtKrp = dialogView.findViewById(R.id.txtkrp);
        edittxtkrp = dialogView.findViewById(R.id.edittxtkrp);
        btnokkrp = dialogView.findViewById(R.id.btnokkrp);

        builder.setView(dialogView)
                .setMessage("PUMP SPM");
        // An empty entry stores 20.0. A non-numeric entry shows a toast and returns, leaving the
        // dialog open and spm and go unchanged.
        btnokkrp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // an empty field falls back to 20 SPM
                if (edittxtkrp.getText().toString().isEmpty())
                    spm = 20.0;
                else
                    try {
                        spm = Double.parseDouble(edittxtkrp.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), getResources().getText(R.string.notanumber), Toast.LENGTH_LONG).show();
                        return;
                    }

                // Raised only after spm holds an accepted value, and the dialog is then dismissed.
                go = 1;
                dismiss();
            }
        });



        return builder.create();
    }


}
