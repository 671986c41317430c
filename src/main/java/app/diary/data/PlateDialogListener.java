/*
 * Callback interface that receives a PlateCalculatorDialogFragment through onPlateDialogReady.
 */
package app.diary.data;

public interface PlateDialogListener {
  void onPlateDialogReady(PlateCalculatorDialogFragment dialogFragment);
}
