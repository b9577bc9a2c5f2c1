/*
 * Computes angles of view in degrees for a frame of given width and height at a focal length, and
 * the width and height of the area it covers at a distance. Frame size and focal length must share
 * one unit; each angle is twice the value returned by MathUtil.cordic_atan for half the frame side
 * over the focal length.
 */
package belritro.calc;

import belritro.util.MathUtil;

public class AngleOfView {

  protected double width;
  protected double height;

  public AngleOfView() {
    // The default frame is 36 by 24.
    this(36.0, 24.0);
  }

  public AngleOfView(double w, double h) {
    width = w;
    height = h;
  }

  private double getWidth() {
    return width;
  }

  private double getHeight() {
    return height;
  }

  public double calculateHorizontalAngle(double focalLength) {
    return (2.0 * Math.toDegrees(MathUtil.cordic_atan(getWidth() / (2.0 * focalLength))));
  }

  public double calculateVerticalAngle(double focalLength) {
    return (2.0 * Math.toDegrees(MathUtil.cordic_atan(getHeight() / (2.0 * focalLength))));
  }

  /**
   * The diagonal is the hypotenuse of width and height: for 36 by 24 it is about 43.27.
   */
  public double calculateDiagonalAngle(double focalLength) {
    double diagonal = Math.sqrt((getHeight() * getHeight()) + (getWidth() * getWidth()));
    return (2.0 * Math.toDegrees(MathUtil.cordic_atan(diagonal / (2.0 * focalLength))));
  }

  /**
   * This is the ratio of frame side to focal length, scaled by distance, so the result is in the
   * distance's unit. For example, 36 / 50 * 10 gives 7.2.
   */
  public double calculateWidth(double distance, double focalLength) {
    return (width / focalLength) * distance;
  }

  public double calculateHeight(double distance, double focalLength) {
    return (height / focalLength) * distance;
  }
}
