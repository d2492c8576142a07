/*
 * Mass units given in kilograms; converting 1 lb to g gives 0.45359237 / 0.001 = 453.59237.
 */
package calculators;

public class WeightConverterFragment extends FactorConverterFragment {
    public WeightConverterFragment() {
        super(new String[]{"t", "kg", "g", "mg", "lb", "oz"},
                new double[]{1000, 1, 0.001, 1e-6, 0.45359237, 0.028349523125});
    }
}
