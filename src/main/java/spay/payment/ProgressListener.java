/*
 * Callback interface that receives an integer progress value through onProgress.
 */
package spay.payment;

public interface ProgressListener {
   void onProgress(int progress);
}
