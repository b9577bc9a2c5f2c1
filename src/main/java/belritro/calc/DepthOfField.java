package belritro.calc;

/**
 * Calculate the depth of field. See
 * http://en.wikipedia.org/wiki/Depth_of_field
 */
public class DepthOfField {

  protected double CoC; /* Circle of confusion */
  protected double hyperfocal;
  protected double near;
  protected double far;

  /**
   * Uses a default CoC of 0.03 mm.
   */
  public DepthOfField() {
    this(0.03);
  }

  /**
   * Constructor where we define CoC.
   *
   * CoC should be in mm
   */
  public DepthOfField(double coc) {
    CoC = coc;
  }

  /**
   * Calculate the hyperfocal distance. See
   * http://en.wikipedia.org/wiki/Hyperfocal_distance
   *
   * All measures should be in same unit (here mm)
   */
  private double hyperfocalDistance(double f, double N, double c) {
    // H = f^2 / (N c) + f; 50 mm at f/8 with c 0.03 gives about 10467 mm.
    return (f * f) / (N * c) + f;
  }

  /**
   * All measures should be in same unit (here mm)
   */
  private double nearDistance(double s, double H, double f) {
    // Near limit; focusing at 3000 mm with the H above gives about 2340 mm.
    return (H * s) / (H + (s - f));
  }

  /**
   * All measures should be in same unit (here mm). Infinite when the
   * focus is at or beyond H + f.
   */
  private double farDistance(double s, double H, double f) {
    return (s - f < H) ? (H * s) / (H - (s - f)) : Double.POSITIVE_INFINITY;
  }

  public double getHyperfocalDistance() {
    return hyperfocal;
  }

  public double getNearDistance() {
    return near;
  }

  public double getFarDistance() {
    return far;
  }

  /**
   * All measures should be in same unit (here mm)
   */
  public void calculate(double f, double N, double s) {
    // Both limits depend on H, so it is computed and stored first; the getters return zero until
    // this has run.
    double H = hyperfocal = hyperfocalDistance(f, N, CoC);

    near = nearDistance(s, H, f);
    far = farDistance(s, H, f);
  }
}
