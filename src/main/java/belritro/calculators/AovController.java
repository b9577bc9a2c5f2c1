/*
 * Runs the angle-of-view calculator. It builds the model and view, fills the view's format list,
 * and recomputes on the view's calculate command. The settings are the shared channel: the view
 * writes the camera format, focal length and distance there before calling calculateCommand. This
 * class reads them back, looks up the frame size, and pushes formatted angles and the covered area
 * into the view.
 */
package belritro.calculators;

import javax.microedition.lcdui.Screen;

import net.sf.microlog.core.Logger;
import net.sf.microlog.core.LoggerFactory;

import belritro.ChildFormListener;
import belritro.calc.AngleOfView;
import belritro.common.FrameSize;
import belritro.util.Formatter;
import belritro.util.Settings;

public class AovController extends CalculatorController implements AovCommandListener {

  private AovView view = null;
  private AovModel model = null;
  Logger logger = LoggerFactory.getLogger(getClass().getName());

  public AovController(ChildFormListener listener, Settings settings) {
    super(listener);

    model = new AovModel(settings);
    view = new AovView(settings, this);
    view.initData(model.getCameraFormats(), model.getFlengths());
  }

  public void calculateCommand() {
    logger.debug("calculateCommand");

    calculateAov();
  }

  private void calculateAov() {
    // The stored format name must be a key of the frame-size table, or frameSize is null and the
    // next line fails.
    FrameSize frameSize = (FrameSize)model.getFrameSizes().get(model.getSettings().get("cameraformat"));
    AngleOfView aov = new AngleOfView(frameSize.getWidth(), frameSize.getHeight());

    // Each angle is formatted to two decimals and followed by a degree sign. The focal length is
    // parsed from settings again for each value.
    view.setAovHoriz(
      new StringBuffer()
        .append(
          Formatter.format(
            aov.calculateHorizontalAngle(
              Double.parseDouble(
                model.getSettings().get("focallength")
              )
            ), 2
          )
        )
        .append("\u00b0")
        .toString()
    );

    view.setAovVert(
      new StringBuffer()
        .append(
          Formatter.format(
            aov.calculateVerticalAngle(
              Double.parseDouble(
                model.getSettings().get("focallength")
              )
            ), 2
          )
        )
        .append("\u00b0")
        .toString()
    );

    view.setAovDiag(
      new StringBuffer()
      .append(
        Formatter.format(
          aov.calculateDiagonalAngle(
            Double.parseDouble(
              model.getSettings().get("focallength")
            )
          ), 2
        )
      )
      .append("\u00b0")
      .toString()
    );

    // The frame side in mm over the focal length in mm, times the distance, gives the covered size
    // in the distance's unit, which the display treats as metres.
    double w =
      aov.calculateWidth(
        Double.parseDouble(
          model.getSettings().get("distance")
        ),
        Double.parseDouble(
          model.getSettings().get("focallength")
        )
      );

    double h =
      aov.calculateHeight(
        Double.parseDouble(
          model.getSettings().get("distance")
        ),
        Double.parseDouble(
          model.getSettings().get("focallength")
        )
      );

    // Sizes under one metre are shown in centimetres. For example, 0.72 becomes 72.0 × 100 = 72.0
    // followed by "cm", while 7.2 stays "7.2m".
    String wStr = w<1?
                    new StringBuffer().append(Formatter.format(w*100.0, 1)).append("cm").toString() :
                    new StringBuffer().append(Formatter.format(w, 1)).append("m").toString();

    String hStr = h<1?
                    new StringBuffer().append(Formatter.format(h*100.0, 1)).append("cm").toString() :
                    new StringBuffer().append(Formatter.format(h, 1)).append("m").toString();

    // Width and height are joined as "width * height", for example "7.2m * 4.8m".
    view.setSize(
      new StringBuffer()
        .append(wStr)
        .append(" * ")
        .append(hStr)
        .toString()
    );

    aov = null;
  }

  public String getIconPrefix() {
    return AovView.ICONPREFIX;
  }

  public String getMenuName() {
    return AovView.MENUNAME;
  }

  public void refreshScreen() {
    view.refresh();
  }

  public Screen getScreen() {
    return view.getScreen();
  }
}
