package belritro.common;

public class FocalLengthSlider extends FstopSlider {

    protected double[] flenghts = new double[]{
        4.5, 7.0, 8.0, 9.0, 10.0,
        11.0, 12.0, 14.0, 15.0, 16.0,
        17.0, 17.5, 18.0, 20.0, 21.0,
        24.0, 25.0, 28.0, 30.0, 31.0,
        35.0, 38.0, 40.0, 42.0, 43.0,
        45.0, 50.0, 55.0, 70.0, 75.0,
        77.0, 80.0, 85.0, 90.0, 100.0,
        105.0, 135.0, 150.0, 180.0, 200.0,
        210.0, 250.0, 300.0, 350.0, 400.0,
        420.0, 500.0, 600.0, 800.0, 1000.0,
        1200.0
    };

    protected FocalLengthSlider(String label, double min, double max){
        super(label, min, max);
        super.stops = flenghts;
    }

    /**
     * Create a new FocalLengthSlider item with a default range.
     * @param label string denoting the label of the item
     */
    public FocalLengthSlider(String label){
        this(label, 0, 50);
    }

    /* (non-Javadoc)
   * @see belritro.common.Slider#getValueStr()
   */
  protected String getValueStr() {
      return getValue() + "mm";
  }
}
