package belritro.common;

/**
 * Representation of camera format. Contains width, height and circle of confusion related to this dimension.
 */
public class FrameSize {
    private double w;
    private double h;
    private double coc;
    private double ccoc;

    /**
     * Create a new FrameSize - critical circle of confusion is set to default value of -1.
     * @param w width of the format in millimeters
     * @param h heigth of the format in millimeters
     * @param coc circle of confusion of the format in millimeters
     */
    public FrameSize(final double w, final double h, final double coc){
        this(w, h, coc, -1);
    }

    /**
     * Create a new FrameSize
     * @param w width of the format in millimeters
     * @param h heigth of the format in millimeters
     * @param coc circle of confusion  of the format in millimeters
     * @param ccoc critical circle of confusion of the format in millimeters
     */
    public FrameSize(final double w, final double h, final double coc, final double ccoc){
        this.w = w;
        this.h = h;
        this.coc = coc;
        this.ccoc = ccoc;
    }

    public double getWidth(){
        return w;
    }

    public double getHeight(){
        return h;
    }

    public double getCoC(){
        return coc;
    }

    public double getCriticalCoC(){
        return ccoc;
    }

}
