/*
 * Depth-of-field model that only passes the settings through to CalculatorModel.
 */
package belritro.calculators;

import belritro.util.Settings;

public class DofModel extends CalculatorModel
{
  public DofModel(Settings settings)
  {
    super(settings);
  }
}
