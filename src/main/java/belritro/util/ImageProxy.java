package belritro.util;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import belritro.common.Constants;

/**
 * Loads the images of the MIDlet from its resources.
 */
public class ImageProxy {

    /**
     * Creates the list icon named by the prefix.
     * @param prefix the start of the image name, e.g. "dof"
     * @return the image
     * @throws IOException if the image can't be loaded
     */
    public Image createImage(String prefix) throws IOException {
        return Image.createImage(Constants.RESOURCE_PATH + prefix
                + Constants.LIST_IMAGE_POSTFIX);
    }

}
