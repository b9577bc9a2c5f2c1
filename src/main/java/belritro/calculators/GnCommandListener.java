/*
 * Callback contract with two commands: calculate and back.
 */
package belritro.calculators;

public interface GnCommandListener {

	public void calculateCommand();
	
	public void backCommand();
}
