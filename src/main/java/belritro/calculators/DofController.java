/*
 * Runs the depth-of-field calculator. It reads the format, focal length, aperture and distance
 * from the shared settings, and takes the CoC from the format's FrameSize. It feeds DepthOfField
 * in millimetres, then converts the near, far and hyperfocal results back to metres for the view.
 * A far limit at infinity is shown through setBackInf instead of a number.
 */
package belritro.calculators;

import javax.microedition.lcdui.Screen;

import net.sf.microlog.core.Logger;
import net.sf.microlog.core.LoggerFactory;

import belritro.ChildFormListener;
import belritro.calc.DepthOfField;
import belritro.common.FrameSize;
import belritro.util.Formatter;
import belritro.util.Settings;

public class DofController
  extends CalculatorController
  implements DofCommandListener {

  private DofView view = null;
  private DofModel model = null;
  Logger logger = LoggerFactory.getLogger("DofController");

  public DofController(ChildFormListener listener, Settings settings) {
    super(listener);

    model = new DofModel(settings);
    view = new DofView(settings, this);
    view.initData(model.getCameraFormats(), model.getFstops(), model.getFlengths());
  }

  public void calculateCommand() {
    logger.debug("calculateCommand");

    calculateDof();
  }

  private void calculateDof() {
    // The stored format name must exist in the frame-size table, or frameSize is null and getCoC
    // fails.
    FrameSize frameSize = (FrameSize)model.getFrameSizes().get(model.getSettings().get("cameraformat"));
    DepthOfField dof = new DepthOfField(frameSize.getCoC());

    // distance is stored in metres, the calculation works in mm
    dof.calculate(
      Double.parseDouble(model.getSettings().get("focallength")),
      Double.parseDouble(model.getSettings().get("aperture")),
      Double.parseDouble(model.getSettings().get("distance"))*1000
    );

    // Near limit, converted from mm to m with two decimals. For example, with f 50, N 8, CoC 0.03
    // and a distance of 5 m, H is 2500 / 0.24 + 50 ≈ 10466.67. The near limit is then 10466.67 ×
    // 5000 / 15416.67 ≈ 3394.6, shown as "3.39m".
    view.setFront(
      new StringBuffer()
        .append(
          Formatter.format(dof.getNearDistance()/1000.0, 2)
        )
        .append("m")
        .toString()
    );

    // The far limit is infinite once the focus distance minus f reaches H. In the example above it
    // is 52333333 / 5516.67 ≈ 9486.4, shown as "9.49m".
    if (Double.isInfinite(dof.getFarDistance())) {
      view.setBackInf();
    } else {
      view.setBack(
        new StringBuffer()
          .append(
            Formatter.format(dof.getFarDistance()/1000.0, 2)
          )
          .append("m")
          .toString()
      );
    }
    view.setHyperfocal(
      new StringBuffer()
        .append(
          Formatter.format(dof.getHyperfocalDistance()/1000.0, 2)
        )
        .append("m")
        .toString()
    );

    dof = null;
  }

  public String getIconPrefix() {
    return DofView.ICONPREFIX;
  }

  public String getMenuName() {
    return DofView.MENUNAME;
  }

  public void refreshScreen() {
    view.refresh();
  }

  public Screen getScreen() {
    return view.getScreen();
  }
}
