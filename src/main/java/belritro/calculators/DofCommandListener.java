/*
 * Same calculate and back callbacks as AovCommandListener, kept as a separate type.
 */
package belritro.calculators;

public interface DofCommandListener {

  public void calculateCommand();

  public void backCommand();

}
