/*
 * Declares callbacks for an int state change, a measure step that returns an int, and dismissal.
 */
package ui.select;

public interface PanelCallback {
  void onStateChanged(int state);

  int onMeasure(int width, int height);

  void onDismiss();
}
