/*
 * Base for calculator controllers: subclasses supply the screen, icon prefix and menu name, and
 * handle refreshing.
 */
package belritro.calculators;

import javax.microedition.lcdui.Screen;

import belritro.ChildFormListener;

public abstract class CalculatorController {

  private ChildFormListener listener;

  public CalculatorController(ChildFormListener listener) {
    this.listener = listener;
  }

  /**
   * Going back never touches local state; it only tells the parent listener to exit.
   */
  public void backCommand() {
    listener.signalExit();
  }

  public abstract void refreshScreen();

  public abstract Screen getScreen();

  public abstract String getIconPrefix();

  public abstract String getMenuName();
}
