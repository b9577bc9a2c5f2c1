/*
 * Extends the calculator model, built from settings, with a lookup that returns the first entry of
 * getISOs() whose text form equals the given string.
 */
package belritro.calculators;

import java.util.Enumeration;

import belritro.common.ISOValue;
import belritro.util.Settings;

public class GnModel extends CalculatorModel {

    public GnModel(Settings settings) {
        super(settings);
    }
    
    public ISOValue getISOValueByString(String text)
    {
        Enumeration iso = getISOs().elements();
        
        while(iso.hasMoreElements())
        {
            ISOValue val = (ISOValue)iso.nextElement();
            
            // Comparison is exact and case-sensitive.
            if(val.toString().equals(text))
            {
                return val;
            }
        }
        
        // No entry matched, so callers must handle null.
        return null;
    }
}
