/*
 * Displays a caller's view full-screen inside a dialog on the current activity, wrapped in a
 * ClosableView, and reports close-button taps, back-key releases and the dialog appearing to a
 * CloseListener. show detaches the view from its old parent, builds and stores the dialog, then
 * shows it. If no activity is current, show only calls onNoActivity. dismiss closes the stored
 * dialog and clears the field. Close taps do not dismiss anything here; they only reach the
 * listener.
 */
package com.smaato.sdk.richmedia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.ViewUtils;

final class ClosableDialog {
   /**
    * Dialog from the latest show that found an activity; null before any show and after dismiss.
    */
   private Dialog dialog;

   /**
    * Clearing the field after dismissing makes a second dismiss call a no-op.
    */
   private void dismissDialog(Dialog shownDialog) {
      shownDialog.dismiss();
      this.dialog = null;
   }

   /**
    * The listener receives the wrapper's close button itself, so it can act on the button and not
    * just the event.
    */
   private static void notifyCloseButtonClicked(ClosableDialog.CloseListener listener, ClosableView closableView) {
      listener.onCloseButtonClicked(closableView.getCloseButton());
   }

   /**
    * Runs from the dialog's show listener, once the dialog is on screen; the DialogInterface
    * argument is not used.
    */
   private static void notifyShown(ClosableDialog.CloseListener listener, ClosableView closableView, DialogInterface dialogInterface) {
      listener.onCloseButtonShown(closableView.getCloseButton());
   }

   // Back key released acts like the close button; the event is never consumed.
   private boolean handleBackKey(ClosableDialog.CloseListener listener, ClosableView closableView, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      // One back press delivers both ACTION_DOWN and ACTION_UP; reacting only to ACTION_UP makes
      // one press notify once.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
         this.onCloseRequested(listener, closableView);
      }

      // Returning false leaves the key event to the dialog's own default handling.
      return false;
   }

   /**
    * Both the close-button tap and the back-key release go through here, so the listener sees the
    * same onCloseButtonClicked for either.
    */
   private void onCloseRequested(ClosableDialog.CloseListener listener, ClosableView closableView) {
      notifyCloseButtonClicked(listener, closableView);
   }

   /**
    * Does nothing when no dialog is stored, for example before show or after an earlier dismiss.
    */
   final void dismiss() {
      Objects.onNotNull(this.dialog, shownDialog -> this.dismissDialog(shownDialog));
   }

   /**
    * The listener is captured by the close, show and key callbacks, so it receives every event
    * from this dialog.
    */
   final void show(View view, ClosableDialog.CloseListener listener) {
      Activity activity = ActivityProvider.get().getCurrentActivity();
      if (activity == null) {
         // No dialog is created, and the field keeps whatever it held before.
         listener.onNoActivity();
      } else {
         ClosableView closableView = new ClosableView(activity);
         closableView.setOnCloseClickListener(() -> this.onCloseRequested(listener, closableView));
         // A View can have only one parent, so it is detached first; adding a view that is still
         // attached elsewhere throws IllegalStateException.
         ViewUtils.removeFromParent(view);
         closableView.addToContainer(view);
         this.dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
         this.dialog.setContentView(closableView);
         // Touches outside the content do not close the dialog.
         this.dialog.setCanceledOnTouchOutside(false);
         this.dialog.setOnShowListener(dialogInterface -> notifyShown(listener, closableView, dialogInterface));
         this.dialog.setOnKeyListener((dialogInterface, keyCode, event) -> this.handleBackKey(listener, closableView, dialogInterface, keyCode, event));
         // The field is set before show, so a dismiss from inside the show or key callbacks finds
         // the dialog.
         this.dialog.show();
      }
   }

   /**
    * Receives the events from show; onNoActivity is the only call made when no activity is
    * current.
    */
   interface CloseListener {
      void onCloseButtonClicked(ImageButton closeButton);

      void onCloseButtonShown(ImageButton closeButton);

      void onNoActivity();
   }
}
