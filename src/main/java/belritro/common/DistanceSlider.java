/*
 * Extends the generic slider for distances in metres: before each move it picks a step from the
 * current value and direction, fine for short distances and coarse for long ones, and then lets
 * the base class apply and clamp the move. Shown values get an "m" suffix.
 */
package belritro.common;

import belritro.util.Formatter;

public class DistanceSlider extends Slider {

    private double stepWhenUnder1m = 0.1;
    private double stepWhenUnder10m = 0.5;
    private double stepWhenUnder20m = 1.0;
    private double stepWhenUnder50m = 2.5;
    private double stepWhenUnder100m = 5.0;
    private double defaultStep = 10.0;

  protected DistanceSlider(String label, double min, double max){
      super(label, min, max);
  }

    /**
     * Create a new DistanceSlider item with a default range.
     * @param label string denoting the label of the item
     */
    public DistanceSlider(String label){
        // The range is 0.1 to 100, but the start value stays at the base class default of 1.0.
        this(label, 0.1, 100.0);
    }

    protected void updatePosition(int direction) {
      // Going left, the band limits sit just above each edge so a value on an edge still moves by
      // the larger step: from 10.5 the step is 0.5, giving 10.0, then 9.5; from 1.5 the step is
      // 0.5, giving 1.0, then 0.1, giving 0.9.
      if(direction == LEFT){
          if(getValue() < 1.5){
            setStep(stepWhenUnder1m);
          } else if(getValue() <= 10.5) {
            setStep(stepWhenUnder10m);
          } else if(getValue() <= 21.0) {
              setStep(stepWhenUnder20m);
          } else if(getValue() <= 52.5) {
              setStep(stepWhenUnder50m);
          } else if(getValue() <= 105.0) {
              setStep(stepWhenUnder100m);
          } else {
              setStep(defaultStep);
          }
      } else {
        // Going right, the limits sit just below each edge: from 9.5 the step is 0.5, giving 10.0,
        // and from 10.0 the step is 1, giving 11.
        if(getValue() > 96.0){
            setStep(defaultStep);
        } else if(getValue() > 48.0) {
            setStep(stepWhenUnder100m);
        } else if(getValue() > 19.0) {
            setStep(stepWhenUnder50m);
        } else if(getValue() > 9.5) {
            setStep(stepWhenUnder20m);
        }  else if(getValue() > 0.9) {
            setStep(stepWhenUnder10m);
        } else {
            setStep(stepWhenUnder1m);
        }
      }
      super.updatePosition(direction);
    }

    protected String getValueStr() {
        double val = super.getValue();
        // Values under 1 m go through Formatter.format with 1 as the second argument instead of
        // the raw Double.toString text.
        if(val < 1.0){
            return Formatter.format(val, 1) + "m";
        }
        return super.getValueStr() + "m";
    }
}
