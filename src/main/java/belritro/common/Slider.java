/*
 * A horizontal slider drawn as a focusable MIDP CustomItem that holds a double value between min
 * and max. Up and down keys toggle whether the item holds focus. Left and right keys call
 * updatePosition to move the value by one step, which subclasses may override to change the step
 * first. A repaint follows, and paint draws the value text, a bar and a marker.
 */
package belritro.common;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

public class Slider extends CustomItem implements ItemCommandListener {

	final protected int LEFT = -1;
    final protected int RIGHT = 1;
    final protected int NONE = 0;

    final protected int TRAVERSE_IN = 0;
    final protected int TRAVERSE_OUT = 1;

    /**
     * Focus state shared by traverse and paint: TRAVERSE_IN means the item keeps key traversal and
     * is drawn in black.
     */
    protected int isTraverseInOrOut = TRAVERSE_OUT;

    private final int padding_left = 5;
    private final int padding_right = 10;
    private final int padding_top = 5;
    private final int padding_bottom = 20;

    private final int min_height = 36;
    private final int min_width = 96;

  private double min = 1.0;
  private double max = 100.0;
  private double step = 1.0;

  private double val = 1.0;
  private String valStr = null;

  public Slider(String label){
      super(label);
  }

  public Slider(String label, double min, double max){
      super(label);
      this.min = min;
      this.max = max;
  }

  public Slider(String label, double min, double max, double step){
      super(label);
      this.min = min;
      this.max = max;
      this.step = step;
  }

    protected int getMinContentHeight() {
        return min_height;
    }

    protected int getMinContentWidth() {
       return min_width;
    }

    protected int getPrefContentHeight(int width){
        return getMinContentHeight();
    }

    protected int getPrefContentWidth(int height){
        // The preferred width is fixed and does not depend on the offered height.
        return 320;
    }

    protected void paint(Graphics g, int w, int h) {
        // Maps the value onto the bar by max alone, so min does not shift the origin: with w 320
        // the bar is 305 wide, and val 50 with max 100 gives 3.05 * 50 = 152.5, truncated to 152.
        int scaledPos = (int) (val * ((w - padding_left - padding_right)/max));
        // With the preferred height of 36, the text top sits at 36 - 20 = 16, below the bar.
        g.drawString("" + getValueStr(), padding_left, h - padding_bottom, Graphics.TOP | Graphics.LEFT);
       if(isTraverseInOrOut == TRAVERSE_IN) {
            g.setGrayScale(0);
         } else {
            g.setGrayScale(72);
         }
        // draw whole bar
        g.drawRect(padding_left, padding_top, w - padding_left - padding_right, 5);
        // draw current position
        g.fillRect(scaledPos + padding_left - 2, padding_top - 2, 4, 10);
    }

     protected boolean traverse(int dir, int viewportWidth,
            int viewportHeight, int[] visRect_inout) {
       // Any other direction leaves the state as it is, so the return value then reflects the
       // previous focus.
       switch(dir) {
           case Canvas.UP:
           case Canvas.DOWN: {
               if(isTraverseInOrOut == TRAVERSE_OUT){
                   isTraverseInOrOut = TRAVERSE_IN;
               } else {
                   isTraverseInOrOut = TRAVERSE_OUT;
               }
           } break;
           case Canvas.LEFT: {
              updatePosition(LEFT);
              // A horizontal move always takes focus, even if the item was entered with focus out.
              isTraverseInOrOut = TRAVERSE_IN;
              repaint();
           } break;
           case Canvas.RIGHT: {
              updatePosition(RIGHT);
              isTraverseInOrOut = TRAVERSE_IN;
              repaint();
           } break;
           default: break;
       }
       // Returning true tells the platform that the item handled the key and keeps traversal;
       // false lets focus leave to the next item.
       if(isTraverseInOrOut == TRAVERSE_IN) {
           return true;
       } else {
           return false;
       }
   }

   public void commandAction(Command c, Item item) {

   }

    protected void updatePosition(int direction){
        if(direction == LEFT){
            // Clamps at the limits: val 99.5 with step 1 moving right gives 100.5, which becomes
            // max 100.
            val = (val - step < min) ? min : val - step;
        } else if(direction == RIGHT){
            val = (val + step > max) ? max : val + step;
        }
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
        invalidate();
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
        invalidate();
    }

    public double getValue() {
        return val;
    }

    public void setValue(double val) {
        // Stores the value as given, without clamping to min and max.
        this.val = val;
        invalidate();
    }

    public double getStep() {
        return step;
    }

    public void setStep(double step) {
        // Unlike the other setters, this does not call invalidate, since the step changes neither
        // size nor drawing.
        this.step = step;
    }

    protected String getValueStr(){
        return Double.toString(val);
    }
}
