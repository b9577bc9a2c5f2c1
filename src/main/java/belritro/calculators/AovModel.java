/*
 * Adds no behaviour to CalculatorModel; construction only forwards the Settings.
 */
package belritro.calculators;

import belritro.util.Settings;

public class AovModel extends CalculatorModel
{
  public AovModel(Settings settings)
  {
    super(settings);
  }
}
