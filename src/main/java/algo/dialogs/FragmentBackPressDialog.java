/*
 * Builds a two-button dialog for leaving the app. Rate now opens the rating flow through Autils.
 * Exit calls the listener set by the host. AlertDialog closes the dialog after either button.
 */
package algo.dialogs;

import algo.utils.Autils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class FragmentBackPressDialog extends DialogFragment {

  /**
   * The host must set this before Exit is pressed; if it is still null, Exit only closes the
   * dialog.
   */
  public DialogListener listener;

  public void setListener(DialogListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage("Tell others what you think about this app.")
            .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // getContext returns null once the fragment is detached, so the rating call is
                // skipped rather than given a null context.
                if (getContext() != null) {
                  Autils.rate(getContext());
                }
              }
            })
            .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                  listener.onDialogExitClick();
                }
              }
            });
    // Create the AlertDialog object and return it
    return builder.create();
  }


  /**
   * Implemented by the host screen so it can finish or leave when the user chooses Exit.
   */
  public interface DialogListener {
    void onDialogExitClick();
  }

}
