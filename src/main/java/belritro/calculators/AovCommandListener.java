/*
 * Callbacks that a calculator screen invokes for its calculate and back commands.
 */
package belritro.calculators;

public interface AovCommandListener {

  public void calculateCommand();

  public void backCommand();

}
