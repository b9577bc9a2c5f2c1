package belritro;

import javax.microedition.lcdui.Screen;

/**
 * Interface that the sub form (view) needs access to the root.
 */
public interface ChildFormListener {
    
    /**
     * Set the display content.
     * @param scr next screen to display
     */
    void display(Screen scr); 

    /**
     * Exit from sub dialog back to initial screen.
     */
    void signalExit();    
    
}
