/*
 * Steps an AbstractVideoView's progress bar by 200 every 200 ms until progressValue equals
 * maxProgress, then clears the shared ticker and counters.
 */
package com.fyber.inneractive.sdk.ad.layout;

public final class ProgressTicker implements Runnable {

   final AbstractVideoView video;

   public ProgressTicker(AbstractVideoView view) {
      this.video = view;
   }

   @Override
   public final void run() {
      this.video.progressValue += 200;
      this.video.progressBar.setProgress(this.video.progressValue);
      if(this.video.progressValue == this.video.maxProgress) {
         this.video.progressTicker = null;
         this.video.progressValue = 0;
         this.video.maxProgress = 0;
      } else {
         // Reposts whatever runnable the view's progressTicker field holds.
         this.video.postDelayed(this.video.progressTicker, 200L);
      }
   }
}
