package belritro.calc;

/**
 * Calculate the flash options for manual flash. See
 * http://en.wikipedia.org/wiki/Guide_number
 */
public class ManualFlash {

  public int calculateGuideNumber(int ISO, double distance, double f_number) {
    double gn = (distance * f_number) / Math.sqrt(ISO / 100.0);

    // scaled down to 90 %
    return ((int)(0.9 * gn));
  }

  public int calculateGuideNumber(double distance, double f_number) {
    double gn = (distance * f_number);
    // scaled down to 90 %
    return ((int)(0.9 * gn));
  }
}
