package belritro.util;

/**
 * Mathematics that CLDC lacks.
 */
public final class MathUtil {

    /**
     * atan(2^-i) for each CORDIC step i, in radians.
     */
    private static final double[] ATAN_STEPS = {
        0.78539816339744828, 0.46364760900080609, 0.24497866312686414, 0.12435499454676144,
        0.06241880999595735, 0.031239833430268277, 0.015623728620476831, 0.0078123410601011111,
        0.0039062301319669718, 0.0019531225164788188, 0.00097656218955931946, 0.00048828121119489829,
        0.00024414062014936177, 0.00012207031189367021, 6.1035156174208773e-05, 3.0517578115526096e-05,
        1.5258789061315762e-05, 7.62939453110197e-06, 3.8146972656064961e-06, 1.907348632810187e-06,
        9.5367431640596084e-07, 4.7683715820308884e-07, 2.3841857910155797e-07, 1.1920928955078068e-07,
        5.9604644775390552e-08, 2.9802322387695303e-08, 1.4901161193847655e-08, 7.4505805969238281e-09,
        3.7252902984619141e-09, 1.862645149230957e-09, 9.3132257461547852e-10, 4.6566128730773926e-10
    };

    /**
     * Arctangent by CORDIC: the vector (1, x) is rotated onto the x axis
     * in steps of atan(2^-i), whose sum is the angle.
     * @param x the tangent
     * @return the angle in radians
     */
    public static double cordic_atan(double x) {
        double vx = 1.0;
        double vy = x;
        double angle = 0.0;
        double pow = 1.0;
        for (int i = 0; i < ATAN_STEPS.length; i++) {
            double sigma = vy > 0 ? 1.0 : -1.0;
            double nx = vx + sigma * vy * pow;
            vy -= sigma * vx * pow;
            vx = nx;
            angle += sigma * ATAN_STEPS[i];
            pow /= 2.0;
        }
        return angle;
    }
}
