/*
 * Length units given in metres; converting 1 mi to km gives 1 × 1609.344 / 1000 = 1.609344.
 */
package calculators;

public class LengthConverterFragment extends FactorConverterFragment {
    public LengthConverterFragment() {
        super(new String[]{"km", "m", "dm", "cm", "mm", "mi", "yd", "ft", "in"},
                new double[]{1000, 1, 0.1, 0.01, 0.001, 1609.344, 0.9144, 0.3048, 0.0254});
    }
}
